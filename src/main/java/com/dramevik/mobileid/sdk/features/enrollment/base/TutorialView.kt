package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.guideui.TutorialStepFragment

/**
 * The screen a [TutorialStepper] drives: it shows each step's fragment and title and hears when
 * a step's action button is pressed.
 */
interface TutorialView {
    fun onStepSelected(step: EnrollmentScreenContent)

    fun setStepTitle(stepTitle: String)

    fun showStep(fragment: TutorialStepFragment, addToBackStack: Boolean)
}
