/*
 * Builds the animated onboarding step that passes hint argument 1, while the other two animated
 * steps pass 2 and 3. Its strings are read once from the Context at construction.
 */
package com.dortavan.eid.ui.onboarding

import android.content.Context
import android.widget.ImageView
import com.dramevik.mobileid.tutorial.AnimationTutorialStep
import com.dortavan.eid.R
import com.dortavan.eid.app.MobileIdApplication

class YouAreSecureAnimatedStep(context: Context) : AnimationTutorialStep {
    override val title: String = context.getString(R.string.mid_wl_on_boarding_tutorial_title)
    override val titleHint: String = context.getString(R.string.mid_wl_on_boarding_tutorial_title_hint, 1)
    /**
     * Only this header is passed through MobileIdApplication.populateTokens before being stored.
     * The subtitle and the other steps' headers are used exactly as read.
     */
    override val header: String = MobileIdApplication.populateTokens(context.getString(R.string.mid_wl_on_boarding_you_are_secure_header))
    override val subtitle: String = context.getString(R.string.mid_wl_on_boarding_you_are_secure_subtitle)
    override val animation: String = "lottie/you_are_secure_welcome_animation.json"
    override val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_INSIDE
}
