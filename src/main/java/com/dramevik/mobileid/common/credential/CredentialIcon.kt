/*
 * Wraps one optional drawable used as a credential's wallet icon.
 */
package com.dramevik.mobileid.common.credential

import android.graphics.drawable.Drawable

class CredentialIcon(val image: Drawable?)
