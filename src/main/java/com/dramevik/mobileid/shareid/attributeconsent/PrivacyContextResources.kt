/*
 * Pairs a privacy context's display title with an optional image.
 */
package com.dramevik.mobileid.shareid.attributeconsent

import android.graphics.drawable.Drawable

class PrivacyContextResources(val title: String, val image: Drawable?)
