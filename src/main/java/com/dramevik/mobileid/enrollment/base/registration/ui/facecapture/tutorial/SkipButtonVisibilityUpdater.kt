/*
 * Suspend function that shows the tutorial's skip button only when stored credentials exist, and
 * hides it otherwise.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.tutorial

import android.view.View

import com.dramevik.mobileid.sdk.features.enrollment.base.CredentialsChecker

import kotlinx.coroutines.CoroutineScope

class SkipButtonVisibilityUpdater(private val activity: FaceCaptureTutorialActivity) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val skipButton = activity.binding.skipButton
        val credentialsChecker: CredentialsChecker = activity.credentialsChecker.value
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        skipButton.visibility =
            if (credentialsChecker.hasCredentials()) View.VISIBLE else View.GONE
    }
}
