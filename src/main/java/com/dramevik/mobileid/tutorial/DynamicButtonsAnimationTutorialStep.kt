/*
 * Base step that shows its animation centred inside the view and always hides the skip and center
 * buttons.
 */
package com.dramevik.mobileid.tutorial

import android.view.View
import android.widget.Button
import android.widget.ImageView

abstract class DynamicButtonsAnimationTutorialStep(
    private val isDeveloperMode: Boolean = false
) : AnimationTutorialStep {
    override val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_INSIDE

    override fun setupButtons(next: Button, skip: Button, center: Button) {
        skip.visibility = View.GONE
        center.visibility = View.GONE
        if (isDeveloperMode) {
            next.visibility = View.VISIBLE
            next.alpha = 1f
        } else {
            // INVISIBLE keeps the button's layout space, and zero alpha lets a later fade-in start
            // from fully transparent.
            next.visibility = View.INVISIBLE
            next.alpha = 0f
        }
    }
}
