/*
 * Prepares the remote face liveness capture: the capture engine's licence is activated first (the
 * check stays in force: a refused licence makes the capture unavailable), then the screen shows the
 * attempts used so far. States go out through stateFlow(); LivenessContent draws each one.
 */
package com.dramevik.mobileid.enrollment.remote_face_liveness_plugin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dramevik.mobileid.enrollment.remote.facelivenessplugin.R
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.system.ResourcesProvider
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTextSubtitle
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.mid_sdk_fragment_padding
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.License
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.LicenseActivationResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What the liveness screen shows: a text. */
internal class LivenessState(val text: String)

@Composable
internal fun LivenessState.LivenessContent() {
    MidSdkTextSubtitle(text = text, modifier = Modifier.padding(mid_sdk_fragment_padding).fillMaxWidth())
}

internal class LivenessResources(private val resourcesProvider: ResourcesProvider) {
    val preparing: String get() = resourcesProvider.getString(R.string.mid_sdk_remote_face_liveness_preparing)

    fun ready(attemptsUsed: Int, maxAttempts: Int): String =
        resourcesProvider.getString(R.string.mid_sdk_remote_face_liveness_ready, attemptsUsed, maxAttempts)

    fun unavailable(reason: String): String =
        resourcesProvider.getString(R.string.mid_sdk_remote_face_liveness_unavailable, reason)
}

internal class LivenessSettings(private val settings: Settings) {
    /** Developer builds show the licence error's name and code. */
    val showErrorDetails: Boolean get() = settings.isDeveloperMode
}

internal class FaceLivenessPresenter(
    private val resources: LivenessResources,
    private val settings: LivenessSettings,
    private val counterStore: AttemptCounterStore,
    private val license: License
) {
    private val state = MutableStateFlow(LivenessState(resources.preparing))

    fun stateFlow(): StateFlow<LivenessState> = state

    suspend fun run() {
        state.value = LivenessState(resources.preparing)
        state.value = when (val result = license.activate()) {
            LicenseActivationResult.Success ->
                LivenessState(resources.ready(counterStore.failedAttempts, AttemptCounterStore.MAX_ATTEMPTS))
            is LicenseActivationResult.Failure -> {
                val error = result.activationError
                counterStore.logger.e("licence activation failed: $error")
                LivenessState(resources.unavailable(if (settings.showErrorDetails) "${error.name} (${error.value})" else ""))
            }
        }
    }
}
