package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.enrollment.base.guideui.TutorialStepFragment
import kotlinx.coroutines.launch

internal class TutorialRestartAction(
    private val fragment: TutorialStepFragment,
) : () -> Unit {
    override fun invoke() {
        val binding = requireNotNull(fragment.binding)
        binding.animationView.apply {
            progress = 0f
            playAnimation()
        }
        fragment.lifecycleScope.launch { DelayedAccessibilityFocus(fragment).run() }
    }
}
