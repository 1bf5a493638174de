/*
 * Turns the configured list of tutorial screen names into step objects, keeping the configured
 * order.
 */
package com.dortavan.eid.ui.onboarding

import android.content.Context
import com.dramevik.mobileid.common.configuration.model.ConfigurationProvider
import com.dramevik.mobileid.tutorial.TutorialStep
import com.dortavan.eid.configuration.OnboardingStepPlugins

class OnBoardingTutorialSteps(
    private val configurationProvider: ConfigurationProvider,
    private val context: Context
) {

    /**
     * Each call builds new step instances. An empty list gives no steps, and a repeated name gives
     * two separate steps of the same kind.
     */
    fun steps(): List<TutorialStep> {
        return configurationProvider.configuration.plugins.tutorialScreens.map {
            getStep(it)
        }
    }

    /**
     * Names are matched against each plugin's screenPlugin value. Any other name throws, so one
     * bad entry makes the whole steps() call fail.
     */
    private fun getStep(stepName: String): TutorialStep = when (stepName) {
        OnboardingStepPlugins.YouAreSecureAnimatedStep.screenPlugin -> YouAreSecureAnimatedStep(context)
        OnboardingStepPlugins.ItsTheFeatureAnimatedStep.screenPlugin -> ItsTheFeatureAnimatedStep(context)
        OnboardingStepPlugins.ItsYouAndOnlyYouAnimatedStep.screenPlugin -> ItsYouAndOnlyYouAnimatedStep(context)
        OnboardingStepPlugins.ItsTheFeatureImageStep.screenPlugin -> ItsTheFeatureImageStep(context)
        OnboardingStepPlugins.ItsYouAndOnlyYouImageStep.screenPlugin -> ItsYouAndOnlyYouImageStep(context)
        else -> throw IllegalStateException("Illegal step in tutorialScreens configuration")
    }
}
