/*
 * Starts a face capture in a fixed order: scene controller, capture handler, custom listeners,
 * scene start, then capture start. It writes sceneController and remoteCaptureHandler into the
 * shared coordinator as it goes. An MSCException at either start step becomes a Failure with
 * UNKNOWN type, and any other throwable is rethrown.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face

import android.content.Context
import com.dramevik.mobileid.walletconfiguration.faceCapture.LivenessSettings
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException

/**
 * Capture start, run once the liveness settings are known.
 *
 * Creates the face capture scene controller and the capture handler, starts the
 * scene controller and then the capture itself.
 */
internal class StartCaptureBlock(
    private val coordinator: RemoteFaceCaptureEnrollmentCoordinator,
    private val parameters: RemoteLivenessParameters,
    private val settings: LivenessSettings,
    private val context: Context,
    private val listener: RemoteFaceCaptureListener,
) {
    suspend operator fun invoke(): CaptureStartedResult {
        val faceCaptureController = coordinator.sceneControllerFactory.create(settings.livenessType, settings)
        // A null controller ends the attempt before any coordinator state changes.
        if (faceCaptureController == null) {
            return CaptureStartedResult.Failure(
                errorMessage = "Unable to create scene controller",
                captureErrorType = CaptureErrorType.UNKNOWN,
            )
        }

        // Stored first, because the handler factory below reads the controller back from this
        // coordinator field.
        coordinator.sceneController = faceCaptureController

        val captureHandler = coordinator.captureHandlerFactory.create(
            context,
            coordinator.sceneController!!,
            listener,
            parameters,
            settings,
        )

        coordinator.addCustomListeners(listener, captureHandler)

        val remoteFaceCaptureHandler = captureHandler.handler

        kotlin.runCatching {
            // Set before the scene starts, so it stays assigned even when starting fails.
            coordinator.remoteCaptureHandler = remoteFaceCaptureHandler

            coordinator.sceneController?.start(remoteFaceCaptureHandler)
        }.onFailure {
            when (it) {
                is MSCException -> {
                    coordinator.log.e("Problem with MSCException $it")
                    // Returns from invoke itself, because onFailure takes an inline lambda, so the
                    // capture start below is skipped.
                    return CaptureStartedResult.Failure(
                        errorMessage = it.message,
                        captureErrorType = CaptureErrorType.UNKNOWN,
                    )
                }

                else -> {
                    // Other errors, including coroutine cancellation caught by runCatching, are
                    // thrown out of invoke.
                    throw it
                }
            }
        }

        return runCatching {
            // Reached only after the scene controller started. On success the settings go back to
            // the caller in the result.
            remoteFaceCaptureHandler.startCapture()
        }.fold(
            onSuccess = {
                CaptureStartedResult.Success(livenessSettings = settings)
            },
            onFailure = {
                when (it) {
                    is MSCException -> {
                        coordinator.log.e("Problem with MSCException $it")
                        CaptureStartedResult.Failure(
                            errorMessage = it.message,
                            captureErrorType = CaptureErrorType.UNKNOWN,
                        )
                    }

                    else -> {
                        throw it
                    }
                }
            },
        )
    }
}
