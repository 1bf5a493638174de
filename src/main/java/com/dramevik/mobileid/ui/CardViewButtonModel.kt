package com.dramevik.mobileid.ui

import android.graphics.drawable.Drawable

data class CardViewButtonModel(
    val icon: Drawable?,
    val description: String,
    val accessibilityAction: String? = null,
    val enabled: Boolean = true,
    val onClick: () -> Unit
)
