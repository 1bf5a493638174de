/*
 * Fetches provider settings, then either configures the capture flow with them or passes the error
 * to onError.
 */
package com.dramevik.mscprovider

internal suspend fun CaptureFlowController.loadSettings() {
    when (val settingsResult = settingsService.fetch()) {
        is SettingsState -> configureFlow(settings = settingsResult.settings)
        is ErrorState -> onError(error = settingsResult.error)
    }
}
