package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial

internal class WelcomeBackPressedAction(private val fragment: MrzTutorialWelcomeFragment) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
