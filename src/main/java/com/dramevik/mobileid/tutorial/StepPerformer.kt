/*
 * Drives a tutorial through an ordered, non-empty list of steps, keeping the current index and
 * passing each change to a StepView. start must be called first: it wires the alternate button,
 * activates step 0 and shows its fragment without a back-stack entry. Later forward moves push
 * fragments onto the back stack. Backward moves only update the header, the action bar and the
 * buttons.
 */
package com.dramevik.mobileid.tutorial

import android.widget.Button

class StepPerformer(
    private val steps: List<TutorialStep>,
    private val stepView: StepView
) {
    init {
        if (steps.isNullOrEmpty()) throw IllegalArgumentException("Steps cannot be empty")
    }

    /**
     * -1 means start has not run yet; start moves it to 0.
     */
    private var index = -1
    private lateinit var actionButtons: List<Button>
    var header: String = ""
        get() {
            if (index < 0) throw IllegalStateException("Start method was not invoked")
            return field
        }
        private set

    fun hasBackStep(): Boolean = index > 0

    fun performAlternateButton() {
        stepView.additionalActionTutorial(steps[index])
    }

    fun start(list: List<Button>) {
        actionButtons = list
        // Only a list with at least three entries gets the alternate listener.
        if (actionButtons.size > BUTTON_ALT_INDEX) actionButtons[BUTTON_ALT_INDEX].setOnClickListener {
            performAlternateButton()
        }
        updateActiveStep(index + 1)
        stepView.changeFragment(createStepFragment(), add = false)
    }

    /**
     * Returns whether the move happened, and any other dir value returns false. With three steps,
     * next from index 2 or back from index 0 returns false.
     */
    fun moveStep(dir: Int) =
        when (dir) {
            MOVE_DIRECTION_NEXT -> moveNext()
            MOVE_DIRECTION_BACK -> moveBack()
            else -> false
        }

    private fun moveNext(): Boolean {
        return if (index < steps.size - 1) {
            updateActiveStep(index.inc())
            stepView.changeFragment(createStepFragment())
            true
        } else {
            false
        }
    }

    private fun moveBack(): Boolean {
        return if (hasBackStep()) {
            updateActiveStep(index.dec())
            true
        } else {
            false
        }
    }

    private fun updateActiveStep(step: Int) {
        if (step < 0 || step >= steps.size) {
            throw IndexOutOfBoundsException("Step accessing out of bound")
        }
        index = step
        header = steps[step].header
        refreshFragmentState()
    }

    private fun refreshFragmentState() {
        stepView.updateActionBar(steps[index].title, steps[index].titleHint)
        // A non-empty list must hold the next, skip and alternate buttons at indices 0, 1 and 2.
        if (actionButtons.isNotEmpty())
            steps[index].setupButtons(actionButtons[BUTTON_NEXT_INDEX], actionButtons[BUTTON_SKIP_INDEX], actionButtons[BUTTON_ALT_INDEX])
    }

    private fun createStepFragment(): TutorialStepFragment {
        return TutorialStepFragment.create(step = steps[index])
    }

    companion object {
        const val BUTTON_NEXT_INDEX = 0
        const val BUTTON_SKIP_INDEX = 1
        const val BUTTON_ALT_INDEX = 2
        const val MOVE_DIRECTION_NEXT = 1
        const val MOVE_DIRECTION_BACK = 0
    }

}
