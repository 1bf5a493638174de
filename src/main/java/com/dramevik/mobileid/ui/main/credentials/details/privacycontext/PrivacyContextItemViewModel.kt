/*
 * Display data for one privacy context entry; selected defaults to false.
 */
package com.dramevik.mobileid.ui.main.credentials.details.privacycontext

import android.graphics.drawable.Drawable

class PrivacyContextItemViewModel(
    val id: String,
    val title: String,
    val image: Drawable?,
    val selected: Boolean = false
)
