/*
 * Initializes face verification. On success it moves the lifecycle through setup and then start
 * before revealing the screen; on failure it reports a setup error.
 */
package com.dramevik.mobileid.authentication.face.ui

import com.dramevik.mobileid.sdk.integrations.smartsdk.InitializationResult
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkLifecycleCaptureError

internal class FaceVerificationInitializer(private val fragment: FaceVerificationFragment) {

    suspend fun initialize() {

        // The result is saved before branching, so the lifecycle data holds it whatever the
        // outcome.
        val result = fragment.verificationCoordinator.initialize().also {
            fragment.lifecycleCoordinatorData.initializationResult = it
        }

        // Any other result type leaves the loader showing and reports nothing.
        if (result is InitializationResult.Success) {
            fragment.lifecycleCoordinatorData.action { it.setup() }
            fragment.lifecycleCoordinatorData.action { it.start() }
            fragment.customizeLivenessDescription(result)
            fragment.hideLoader()
        } else if (result is InitializationResult.Failure) {
            fragment.callback.onError(BioSdkLifecycleCaptureError.Setup(Exception(result.message)))
        }
    }

}
