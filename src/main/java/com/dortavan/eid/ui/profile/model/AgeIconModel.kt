/*
 * Holds a drawable resource plus size and visibility flags for an age icon.
 */
package com.dortavan.eid.ui.profile.model

import androidx.annotation.DrawableRes

class AgeIconModel(

    @DrawableRes
    val src: Int,
    val isLarge: Boolean,
    val isVisible: Boolean
)
