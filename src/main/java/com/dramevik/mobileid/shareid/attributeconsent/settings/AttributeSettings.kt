/*
 * Describes one attribute row: identifier, optional icon, two texts and a mutable boolean state.
 */
package com.dramevik.mobileid.shareid.attributeconsent.settings

import android.graphics.drawable.Drawable

data class AttributeSettings(
    val id: String,
    val icon: Drawable?,
    val title: String,
    val description: String,
    var state: Boolean
)
