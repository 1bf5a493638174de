/*
 * Turns liveness settings into face capture options, builds the matching scene controller on the
 * main thread, and wires a capture handler's result, active-challenge and tracking listeners to
 * it. buildSceneController should run before setupCaptureHandler, because it creates the tracking
 * listener that setup registers; without it, setup skips tracking. cleanupCaptureHandler undoes
 * only the result listener.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face

import com.dramevik.biometricsdkuiextensions.scene.SceneController
import com.dramevik.biometricsdkuiextensions.scene.face.jointhepoints.JoinThePointsSceneController
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.integrations.smartsdk.CaptureScene
import com.dramevik.mobileid.sdk.integrations.smartsdk.CaptureTrackingListener
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners.CR2DListener
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.scene.SceneControllerFactory
import com.dramevik.mobileid.walletconfiguration.faceCapture.LivenessSettings
import com.dramevik.mobileid.walletconfiguration.faceCapture.LivenessType
import com.dramevik.smartsdk.capture.FaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.FaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureResultListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FaceCaptureScene(
    override val sceneView: SceneView,
    private val livenessSettings: LivenessSettings,
    private val faceCaptureResultListener: FaceCaptureResultListener,
) : CaptureScene {

    private val log by LoggerFactory()

    /**
     * Built once per scene; its livenessType chooses the controller in buildSceneController, while
     * setupCaptureHandler switches on livenessSettings.livenessType instead.
     */
    private val configurableCaptureOptions = ConfigurableCaptureOptions(livenessSettings)
    override val captureOptions: FaceCaptureOptions = configurableCaptureOptions.faceCaptureOptions
    private val sceneControllerFactory = SceneControllerFactory(sceneView)
    /**
     * Null until buildSceneController succeeds, then wraps the created controller for
     * setupCaptureHandler to register.
     */
    private var captureTrackingListener: CaptureTrackingListener? = null

    private fun describeCaptureConfiguration() = StringBuilder()
        .append("EnrollmentCaptureConfiguration: \n")
        .append("livenessType: ${livenessSettings.livenessType} \n")
        .append("targetsNumber: ${livenessSettings.targetsNumber} \n")
        .append("securityLevel: ${livenessSettings.securityLevel} \n")
        .append("numberOfAttempts: ${livenessSettings.numberOfAttempts} \n")
        .append("faceAcquisitionTimeout: ${livenessSettings.faceAcquisitionTimeout} \n")
        .toString()

    /**
     * Runs on Dispatchers.Main and logs the settings. A null factory result throws, so the
     * trailing !! never fails and callers always receive a controller.
     */
    override suspend fun buildSceneController(): SceneController = withContext(Dispatchers.Main) {
        log.d { describeCaptureConfiguration() }
        sceneControllerFactory
            .create(
                livenessType = configurableCaptureOptions.livenessType,
                livenessSettings = livenessSettings
            ).apply {
                when (this) {
                    null -> throw Exception("Unable to create scene controller")
                    else -> captureTrackingListener = CaptureTrackingListener(this)
                }
            }!!
    }

    override fun cleanupCaptureHandler(bioCaptureHandler: FaceCaptureHandler) {
        // Detaches only the result listener; the CR2D and tracking listeners set during setup stay
        // registered.
        bioCaptureHandler.setFaceCaptureResultListener(null)  // Result delegate
    }

    override fun setupCaptureHandler(bioCaptureHandler: FaceCaptureHandler, sceneController: SceneController) {
        bioCaptureHandler.setFaceCaptureResultListener(faceCaptureResultListener)  // Result delegate
        // Only ACTIVE liveness registers a CR2D listener, and the cast requires a
        // JoinThePointsSceneController or throws ClassCastException; every other type adds
        // nothing.
        when (livenessSettings.livenessType) {
            LivenessType.ACTIVE -> {
                bioCaptureHandler.setBioCaptureCR2DListener(
                    CR2DListener(
                        (sceneController as JoinThePointsSceneController)
                    )
                )  // Active challenge delegate
            }
            else -> {}
        }
        // Skipped when buildSceneController has not run successfully.
        captureTrackingListener?.also {
            bioCaptureHandler.setFaceTrackingListener(it)
        }
    }
}
