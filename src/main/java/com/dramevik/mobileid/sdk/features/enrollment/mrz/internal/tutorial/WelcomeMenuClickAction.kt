package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial

internal class WelcomeMenuClickAction(private val fragment: MrzTutorialWelcomeFragment) : () -> Unit {

    override fun invoke() {
        fragment.onMenuClicked()
    }
}
