/*
 * Image version of ItsTheFeatureAnimatedStep: it has the same four strings and hint argument 2,
 * but a drawable instead of an animation path.
 */
package com.dortavan.eid.ui.onboarding

import android.content.Context
import com.dramevik.mobileid.tutorial.ImageTutorialStep
import com.dortavan.eid.R

class ItsTheFeatureImageStep(context: Context) : ImageTutorialStep {
    override val title: String = context.getString(R.string.mid_wl_on_boarding_tutorial_title)
    override val titleHint: String = context.getString(R.string.mid_wl_on_boarding_tutorial_title_hint, 2)
    override val header: String = context.getString(R.string.mid_wl_on_boarding_its_the_future_header)
    override val subtitle: String = context.getString(R.string.mid_wl_on_boarding_its_the_future_subtitle)
    /**
     * Stored only as a resource ID; unlike the strings, nothing is loaded for it at construction.
     */
    override val image: Int = R.drawable.welcome_tutorial_phone
}
