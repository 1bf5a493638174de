/*
 * Image variant of ItsYouAndOnlyYouAnimatedStep: it has identical strings and hint argument 3,
 * with the welcome_tutorial_people drawable in place of the animation.
 */
package com.dortavan.eid.ui.onboarding

import android.content.Context
import com.dramevik.mobileid.tutorial.ImageTutorialStep
import com.dortavan.eid.R

class ItsYouAndOnlyYouImageStep(context: Context) : ImageTutorialStep {
    override val title: String = context.getString(R.string.mid_wl_on_boarding_tutorial_title)
    /**
     * Keep this argument equal to the animated variant's, so that switching variants does not
     * change the hint.
     */
    override val titleHint: String = context.getString(R.string.mid_wl_on_boarding_tutorial_title_hint, 3)
    override val header: String = context.getString(R.string.mid_wl_on_boarding_its_you_and_only_you_header)
    override val subtitle: String = context.getString(R.string.mid_wl_on_boarding_its_you_and_only_you_subtitle)
    override val image: Int = R.drawable.welcome_tutorial_people
}
