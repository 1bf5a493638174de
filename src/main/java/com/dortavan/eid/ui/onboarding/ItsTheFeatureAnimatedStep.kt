/*
 * Describes one onboarding tutorial step as fixed text plus an animation. Every string is read
 * once from the given Context at construction, so later locale changes are not picked up.
 */
package com.dortavan.eid.ui.onboarding

import android.content.Context
import android.widget.ImageView
import com.dramevik.mobileid.tutorial.AnimationTutorialStep
import com.dortavan.eid.R

class ItsTheFeatureAnimatedStep(context: Context) : AnimationTutorialStep {
    override val title: String = context.getString(R.string.mid_wl_on_boarding_tutorial_title)
    /**
     * Fills the shared hint format with 2, while the other steps pass 1 and 3.
     */
    override val titleHint: String = context.getString(R.string.mid_wl_on_boarding_tutorial_title_hint, 2)
    override val header: String = context.getString(R.string.mid_wl_on_boarding_its_the_future_header)
    override val subtitle: String = context.getString(R.string.mid_wl_on_boarding_its_the_future_subtitle)
    override val animation: String = "lottie/your_online_key_welcome_animation.json"
    override val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_INSIDE
}
