/*
 * Describes one tappable card: its icon, its text, an optional accessibility action label, whether
 * it is enabled and its click callback.
 */
package com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways

import android.graphics.drawable.Drawable

data class CardViewButtonModel(
    val icon: Drawable?,
    val description: String,
    val accessibilityAction: String? = null,
    val enabled: Boolean = true,
    val onClick: () -> Unit
)
