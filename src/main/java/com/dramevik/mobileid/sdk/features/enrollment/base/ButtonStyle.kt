/*
 * Base enrollment image config that centres images and leaves one primary next button visible.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import android.view.View
import android.widget.Button
import android.widget.ImageView

abstract class ButtonStyle : EnrollmentImageConfig {
    final override fun getScaleType(): ImageView.ScaleType = ImageView.ScaleType.CENTER_INSIDE
    override fun getHint(): String = ""

    override fun setButtons(next: Button, skip: Button, center: Button, canContinue: Boolean) {
        // Only disables. When canContinue is true, the button's current enabled state is left as
        // it is.
        if (!canContinue) {
            next.isEnabled = false
        }
        next.setBackgroundResource(R.drawable.transition_background_button_primary)

        skip.visibility = View.GONE
        center.visibility = View.GONE
    }
}
