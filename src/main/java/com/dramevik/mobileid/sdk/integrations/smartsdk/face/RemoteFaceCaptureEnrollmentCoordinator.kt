/*
 * Runs a remote face-capture enrollment: it activates the license, loads the enrollment
 * configuration, then builds a scene controller and an SDK capture handler on the main thread and
 * starts them. Each failure along that path becomes a CaptureStartedResult.Failure instead of an
 * exception, except for exceptions other than MSCException. The sceneController and handler fields
 * are filled during startCapture and are the only link that stop and destroy have to the running
 * capture. Before a start, both of those calls do nothing.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face

import android.content.Context

import com.dramevik.android.commons.log.LoggerFactory
import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.handler.RemoteCaptureHandler
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.handler.RemoteFaceCaptureHandlerFactory
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.scene.SceneControllerFactory
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.License
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.LicenseActivationResult
import com.dramevik.mobileid.walletconfiguration.faceCapture.FaceCaptureConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.faceCapture.FaceCaptureProcess
import com.dramevik.mobileid.walletconfiguration.faceCapture.LivenessSettings
import com.dramevik.smartsdk.capture.msc.data.face.OvalOverlay
import com.jalravik.mph_bio_sdk.android.sdk.msc.IRemoteFaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dCurrentPoint
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dTargetPoint
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureCR2DListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceVideoPassiveListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoteFaceCaptureEnrollmentCoordinator(
    private val license: License,
    private val remoteFaceCaptureHandlerFactory: RemoteFaceCaptureHandlerFactory,
    internal val sceneControllerFactory: SceneControllerFactory,
    private val faceCaptureConfigurationProvider: FaceCaptureConfigurationProvider
) {

    private val loggerFactory: LoggerFactory =
        com.dramevik.mobileid.sdk.core.log.LoggerFactory("RemoteFaceCapture")
    /**
     * The logger comes from property delegation on the loggerFactory declared just above, tagged
     * "RemoteFaceCapture".
     */
    internal val log by loggerFactory

    /**
     * Stays null until startCapture gets a controller from the factory. After that it keeps the
     * last controller even when later start steps fail.
     */
    internal var sceneController: FaceCaptureSceneController? = null
    /**
     * Assigned just before the scene starts, so a handler whose start threw MSCException is still
     * kept here and reached by stop and destroy.
     */
    private var handler: IRemoteFaceCaptureHandler? = null

    /**
     * Destroys the handler before the scene controller. Neither field is reset to null, so a
     * second call destroys the same objects again.
     */
    fun destroy() {
        handler?.destroy()
        sceneController?.destroy()
    }

    suspend fun start(
        context: Context,
        remoteFaceCaptureListener: RemoteFaceCaptureListener,
        livenessParameters: RemoteLivenessParameters
    ): CaptureStartedResult {
        // The license is checked first. On Failure the activation error value becomes the message
        // with INVALID_LICENCE, and no configuration or UI work is done.
        val activationResult = license.activate()
        if (activationResult is LicenseActivationResult.Failure) {
            return CaptureStartedResult.Failure(
                activationResult.activationError.value,
                CaptureErrorType.INVALID_LICENCE
            )
        }
        // The provider returns a Kotlin Result. A failure maps to UNKNOWN with the exception's
        // message, which may be null.
        return faceCaptureConfigurationProvider.getConfiguration(FaceCaptureProcess.Enrollment).fold(
            onSuccess = {
                startCapture(
                    livenessParameters = livenessParameters,
                    livenessSettings = it.livenessSettings,
                    context = context,
                    listener = remoteFaceCaptureListener
                )
            },
            onFailure = {
                CaptureStartedResult.Failure(
                    captureErrorType = CaptureErrorType.UNKNOWN,
                    message = it.message
                )
            }
        )
    }

    /**
     * Stops the SDK capture first and then the scene. This is a no-op if start never created
     * either one.
     */
    fun stop() {
        handler?.stopCapture()
        sceneController?.stop()
    }

    /**
     * Everything runs on Dispatchers.Main, so the factories and the start calls below run on the
     * main thread even when the caller suspends from a background dispatcher.
     */
    internal suspend fun startCapture(
        livenessParameters: RemoteLivenessParameters,
        livenessSettings: LivenessSettings,
        context: Context,
        listener: RemoteFaceCaptureListener
    ) = withContext(Dispatchers.Main) {
        // If the factory yields null for this liveness type, the method returns before any field
        // or handler is touched.
        val manager =
            sceneControllerFactory.create(livenessSettings.livenessType, livenessSettings)
                ?: return@withContext CaptureStartedResult.Failure(
                    captureErrorType = CaptureErrorType.UNKNOWN,
                    message = "Unable to create scene controller"
                )

        // Stored before the handler is built, so stop and destroy can reach the scene even if a
        // later step fails.
        sceneController = manager
        val handlerWrapper = remoteFaceCaptureHandlerFactory.create(
            context,
            manager,
            listener,
            livenessParameters,
            livenessSettings
        )
        // Forwarding listeners are installed before the scene or capture starts, so callbacks
        // fired by startCapture already reach the wrapper's lists.
        addCustomListeners(handlerWrapper)
        val remoteHandler = handlerWrapper.handler
        // Only MSCException is turned into a Failure. Any other exception leaves withContext and
        // reaches the caller of start.
        try {
            handler = remoteHandler
            manager.start(remoteHandler)
            remoteHandler.startCapture()
            // Success returns the liveness settings that were actually used, taken from the
            // fetched configuration.
            CaptureStartedResult.Success(livenessSettings)
        } catch (mscException: MSCException) {
            log.e("Problem with MSCException $mscException")
            CaptureStartedResult.Failure(
                captureErrorType = CaptureErrorType.UNKNOWN,
                message = mscException.message
            )
        }
    }

    // Forwards the SDK handler callbacks to every listener registered on the wrapper.
    internal fun addCustomListeners(remoteCaptureHandler: RemoteCaptureHandler) {
        // Each SDK listener slot gets one fan-out object. These objects read the wrapper's lists
        // at the moment a callback arrives, so entries added to those lists after this call still
        // receive events. With an empty list, callbacks are dropped.
        val remoteHandler = remoteCaptureHandler.handler
        remoteHandler.apply {
            setBioCaptureCR2DListener(object : BioCaptureCR2DListener {
                override fun onTargetUpdated(point: Cr2dTargetPoint?) {
                    remoteCaptureHandler.bioCaptureCR2DListeners.forEach {
                        it.onTargetUpdated(point)
                    }
                }

                override fun onCurrentUpdated(point: Cr2dCurrentPoint?) {
                    remoteCaptureHandler.bioCaptureCR2DListeners.forEach {
                        it.onCurrentUpdated(point)
                    }
                }

                // The target count and stability values are forwarded unchanged to every
                // registered CR2D listener, in list order.
                override fun onTargetsConditionUpdated(targetsNumber: Int, stability: Int) {
                    remoteCaptureHandler.bioCaptureCR2DListeners.forEach {
                        it.onTargetsConditionUpdated(targetsNumber, stability)
                    }
                }
            })

            // The listener is given as a lambda (SAM conversion). It passes each tracking update
            // to all face-tracking listeners.
            setFaceTrackingListener { trackingInfo ->
                remoteCaptureHandler.faceTrackingListeners.forEach {
                    it.onTracking(trackingInfo)
                }
            }

            setFaceVideoPassiveListener(object : FaceVideoPassiveListener {
                override fun onPreparationStarted() {
                    remoteCaptureHandler.faceVideoPassiveListeners.forEach {
                        it.onPreparationStarted()
                    }
                }

                override fun onPreparationFinished() {
                    remoteCaptureHandler.faceVideoPassiveListeners.forEach {
                        it.onPreparationFinished()
                    }
                }

                // Each oval overlay from passive video liveness is sent to every passive listener,
                // the same way as the preparation and progress events.
                override fun overlayUpdated(overlay: OvalOverlay) {
                    remoteCaptureHandler.faceVideoPassiveListeners.forEach {
                        it.overlayUpdated(overlay)
                    }
                }

                override fun progressUpdated(progress: Float) {
                    remoteCaptureHandler.faceVideoPassiveListeners.forEach {
                        it.progressUpdated(progress)
                    }
                }
            })

            // Capture feedback (captureInfo) is broadcast to each feedback listener, and this
            // listener is the last one set before the scene starts.
            setFaceCaptureFeedbackListener { captureInfo ->
                remoteCaptureHandler.feedbackListeners.forEach {
                    it.onCaptureInfo(captureInfo)
                }
            }
        }
    }
}
