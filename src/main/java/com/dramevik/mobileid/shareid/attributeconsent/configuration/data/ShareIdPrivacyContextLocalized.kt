package com.dramevik.mobileid.shareid.attributeconsent.configuration.data

import android.graphics.drawable.Drawable

/**
 * Data class for privacy context
 * @property id type of privacy context
 * @property title customised title
 * @property icon customised icon
 * @property supportsAutoConsent is auto consent need for context
 * @property fields fields of context data
 */
class ShareIdPrivacyContextLocalized(
    val id: PrivacyContextType,
    val title: String,
    val icon: Drawable?,
    val supportsAutoConsent: Boolean,
    val fields: Map<String, String>
)
