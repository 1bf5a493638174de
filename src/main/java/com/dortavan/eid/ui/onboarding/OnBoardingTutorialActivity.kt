/*
 * Runs the onboarding tutorial, whose steps come from configuration. It logs a tutorial start in
 * each onCreate, so a recreated activity logs again. When the user skips, it moves on to the
 * permissions screen in a fresh task.
 */
package com.dortavan.eid.ui.onboarding

import android.os.Bundle
import app.codec.ActivityGate
import com.dramevik.mobileid.analytics.events.TutorialEvent
import com.dramevik.mobileid.tutorial.TutorialBaseActivity
import com.dramevik.mobileid.tutorial.TutorialStep
import org.koin.android.ext.android.inject

class OnBoardingTutorialActivity : TutorialBaseActivity() {
    private val onBoardingTutorialSteps by inject<OnBoardingTutorialSteps>()
    private val tutorialEvent by inject<TutorialEvent>()

    override val name: String = "On Boarding Tutorial Screen"
    /**
     * The property is lazy, so the configuration is read the first time steps is accessed, not
     * when the activity object is built.
     */
    override val steps: List<TutorialStep> by lazy { onBoardingTutorialSteps.steps() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tutorialEvent.beginTutorial()
    }

    override fun skipTutorial() {
        super.skipTutorial()
        OnBoarding(this).skipTutorial()
    }

    override fun performOnBackPressedProcedure() {
        ActivityGate.verify()
        popBackStack()
    }

    override fun onCloseTutorial() {
        finish()
    }
}
