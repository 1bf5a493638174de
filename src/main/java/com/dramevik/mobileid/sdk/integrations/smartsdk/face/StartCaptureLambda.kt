/*
 * Holds the coordinator, liveness parameters, context and listener, so a capture can later be
 * started from a successful liveness settings result alone.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face

import android.content.Context
import com.dramevik.mobileid.walletconfiguration.faceCapture.LivenessSettingsResult

internal class StartCaptureLambda(
    private val coordinator: RemoteFaceCaptureEnrollmentCoordinator,
    private val parameters: RemoteLivenessParameters,
    private val context: Context,
    private val listener: RemoteFaceCaptureListener,
) {
    /**
     * Only the Success variant is accepted, so callers must resolve the settings before calling.
     * The call suspends until the coordinator returns a start result.
     */
    suspend operator fun invoke(settingsResult: LivenessSettingsResult.Success): CaptureStartedResult =
        coordinator.startCapture(parameters, settingsResult.livenessSettings, context, listener)
}
