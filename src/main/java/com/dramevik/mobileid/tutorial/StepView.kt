/*
 * Screen operations the StepPerformer calls to swap fragments, update the action bar and run a
 * step's extra action.
 */
package com.dramevik.mobileid.tutorial

import androidx.fragment.app.Fragment

interface StepView {
    fun <F : Fragment> changeFragment(fragment: F, add: Boolean = true)
    fun popBackStack()
    fun updateActionBar(stepTitle: String, hint: String)
    fun additionalActionTutorial(step: TutorialStep)
}
