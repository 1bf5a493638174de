/*
 * Holds the resolved title and optional icon for one credential type.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import android.graphics.drawable.Drawable

class CredentialDataResources(
    val title: String,
    val image: Drawable?
)
