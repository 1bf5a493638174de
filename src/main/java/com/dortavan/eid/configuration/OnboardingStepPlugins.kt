package com.dortavan.eid.configuration

sealed class OnboardingStepPlugins(val screenPlugin: String) {
    object ItsYouAndOnlyYouAnimatedStep : OnboardingStepPlugins("ItsYouAndOnlyYouAnimatedStep")
    object YouAreSecureAnimatedStep : OnboardingStepPlugins("YouAreSecureAnimatedStep")
    object ItsTheFeatureAnimatedStep : OnboardingStepPlugins("ItsTheFeatureAnimatedStep")
    object ItsYouAndOnlyYouImageStep : OnboardingStepPlugins("ItsYouAndOnlyYouImageStep")
    object ItsTheFeatureImageStep : OnboardingStepPlugins("ItsTheFeatureImageStep")
}
