/*
 * A tutorial step shown as an animation, named by a string, with a scale type.
 */
package com.dramevik.mobileid.tutorial

import android.widget.ImageView

interface AnimationTutorialStep : TutorialStep {
    val animation: String
    val scaleType: ImageView.ScaleType
}
