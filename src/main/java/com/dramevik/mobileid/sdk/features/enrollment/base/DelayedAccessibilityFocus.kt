package com.dramevik.mobileid.sdk.features.enrollment.base

import android.view.accessibility.AccessibilityEvent
import com.dramevik.mobileid.enrollment.base.guideui.TutorialStepFragment
import kotlinx.coroutines.delay

internal class DelayedAccessibilityFocus(
    private val fragment: TutorialStepFragment
) {

    suspend fun run() {
        delay(1000L)

        val activity = fragment.context as? OnboardingTutorialActivity
        val title = activity?.binding?.titleView
        title?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}
