/*
 * Defines the animated onboarding step whose header and subtitle come from the
 * its_you_and_only_you strings. All strings are looked up once from the Context when the object is
 * built.
 */
package com.dortavan.eid.ui.onboarding

import android.content.Context
import android.widget.ImageView
import com.dramevik.mobileid.tutorial.AnimationTutorialStep
import com.dortavan.eid.R

class ItsYouAndOnlyYouAnimatedStep(context: Context) : AnimationTutorialStep {
    override val title: String = context.getString(R.string.mid_wl_on_boarding_tutorial_title)
    /**
     * Hint argument 3 matches ItsYouAndOnlyYouImageStep, so both variants give the same hint.
     */
    override val titleHint: String = context.getString(R.string.mid_wl_on_boarding_tutorial_title_hint, 3)
    override val header: String = context.getString(R.string.mid_wl_on_boarding_its_you_and_only_you_header)
    override val subtitle: String = context.getString(R.string.mid_wl_on_boarding_its_you_and_only_you_subtitle)
    override val animation: String = "lottie/its_you_and_only_you_welcome_animation.json"
    /**
     * CENTER_INSIDE shrinks the content to fit the view without ever enlarging it.
     */
    override val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_INSIDE
}
