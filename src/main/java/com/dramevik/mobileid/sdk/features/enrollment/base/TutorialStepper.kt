/*
 * Walks an onboarding tutorial through a non-empty list of screen contents. It tracks the current
 * index and title and pushes each step's message, buttons and a newly built fragment to the
 * hosting activity. Calling setActionButtons starts the tutorial at step 0. showStep, moveToStep
 * and getCurrentTitle rely on that call, because the buttons are lateinit and the index starts at
 * -1.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.dramevik.mobileid.enrollment.base.guideui.TutorialStepFragment

class TutorialStepper(
    val steps: List<EnrollmentScreenContent>,
    private val stepView: OnboardingTutorialActivity,
    private val wrapAround: Boolean
) {

    init {
        require(steps.isNotEmpty()) { "Steps cannot be empty" }
    }

    /**
     * -1 means no step shown yet.
     */
    private var currentIndex = -1
    private var currentTitle = ""
    /**
     * Throws while the index is still -1.
     */
    fun getCurrentTitle(): String {
        if (currentIndex >= 0) return currentTitle
        throw IllegalStateException("Start method was not invoked")
    }

    private lateinit var actionButtons: List<Button>

    fun setActionButtons(buttons: List<Button>) {
        actionButtons = buttons
        // Only the third button, if present, gets a listener, and it reports the current step to
        // the activity.
        buttons.getOrNull(2)?.setOnClickListener { onActionButtonClick(it) }
        // From the initial -1 this shows step 0, and a later call would advance from the current
        // index instead.
        showStep(currentIndex + 1)
        val startFragment = createStepFragment()
        // The first fragment is passed false, while forward moves pass true.
        stepView.showStep(startFragment, false)
    }

    private fun onActionButtonClick(v: View) {
        stepView.onStepSelected(steps[currentIndex])
    }

    /**
     * Out-of-range indexes throw before any state changes. The activity gets the step's message,
     * while currentTitle keeps its title.
     */
    fun showStep(index: Int) {
        if (index in steps.indices) {
            currentIndex = index
            currentTitle = steps[index].title
        } else {
            throw IndexOutOfBoundsException("Step accessing out of bound")
        }
        stepView.setStepTitle(steps[currentIndex].message)
        // setButtons reads indexes 0 to 2, so a non-empty list needs at least three buttons, and
        // an empty list skips this.
        if (actionButtons.isNotEmpty())
            steps[currentIndex].setButtons(
                actionButtons[0],
                actionButtons[1],
                actionButtons[2],
                wrapAround
            )
    }

    // 0 moves one step back, 1 moves one step forward; any other value is rejected
    fun moveToStep(direction: Int): Boolean {
        // Only forward moves build a new fragment, and moving back just re-shows the step. With 3
        // steps at index 2, direction 1 returns false and direction 0 shows index 1.
        when (direction) {
            0 -> {
                if (currentIndex > 0) showStep(currentIndex - 1)
                else return false
            }
            1 -> {
                if (currentIndex < steps.size - 1) {
                    showStep(currentIndex + 1)
                    val fragment = createStepFragment()
                    stepView.showStep(fragment, true)
                } else return false
            }
            else -> return false
        }
        return true
    }

    fun createStepFragment(): TutorialStepFragment {
        val currentStep = steps[currentIndex]
        val argsBundle = Bundle().apply {
            putString("header", currentStep.title)
            putString("subtitle", currentStep.hint)
            // Steps of neither type get no media key.
            when (currentStep) {
                is ImageItem -> putInt("image", currentStep.image)
                is EnrollmentImageConfig -> {
                    putString("animation", currentStep.contentDescription)
                    // The scale type is stored by its enum name.
                    putString("scale_type", currentStep.scaleType.name)
                }
            }
            // Checked separately from the when, so an extended step can also carry image or
            // animation keys.
            if (currentStep is ExtendedEnrollmentScreenContent) {
                putString("tips_title", currentStep.label)
                putString("tips_message", currentStep.actionText)
            }
        }
        val fragment = TutorialStepFragment()
        fragment.arguments = argsBundle
        return fragment
    }
}
