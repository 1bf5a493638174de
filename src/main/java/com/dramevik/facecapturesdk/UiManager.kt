/*
 * UiManager drives a face-capture scene inside a SceneView from capture events. On construction it
 * walks the view tree once to find a MorphoSurfaceView. startScene then builds one scene
 * controller for the chosen liveness mode, using the matching settings. Every later callback
 * launches a coroutine on the main dispatcher and forwards converted data to that controller, and
 * several forward only when the controller's exact class fits. Until startScene has produced a
 * controller, most calls do nothing. The targetCount field is shared: onTargetInfo writes it and
 * updateTargetIndex reads it.
 */
package com.dramevik.facecapturesdk

import android.view.View
import android.view.ViewGroup

import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import com.dramevik.biometricsdkuiextensions.scene.face.jointhepoints.JoinThePointsSceneController
import com.dramevik.biometricsdkuiextensions.scene.face.passivecapture.PassiveCaptureSceneController
import com.dramevik.biometricsdkuiextensions.scene.face.passivevideo.PassiveVideoCaptureSceneController
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.JoinThePointsSceneSettings
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.FaceOval
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.dramevik.capture.face.api.UISettings
import com.dramevik.capture.face.api.model.CaptureFeedback
import com.dramevik.capture.face.api.model.FaceTrackingInfo
import com.dramevik.capture.face.api.model.Liveness
import com.dramevik.capture.face.api.model.PointerInfo
import com.dramevik.capture.face.api.model.TargetInfo
import com.dramevik.capture.face.api.remote.model.OvalOverlay
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dCurrentPoint
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dTargetPoint
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.FaceTracking
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.model.FaceCaptureInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import morpho.urt.msc.mscengine.MorphoSurfaceView

/**
 * uiSettings may be null, and then startScene leaves sceneController null, so every
 * controller-based callback becomes a no-op.
 */
class UiManager(private val uiSettings: UISettings?, val sceneView: SceneView) {
    /**
     * Stays null until startScene, and also stays null when the settings for the requested
     * liveness mode are missing.
     */
    private var sceneController: FaceCaptureSceneController? = null
    /**
     * Written by onTargetInfo as completeness times 100, truncated by toInt, so 0.755 gives 75. It
     * is read by updateTargetIndex and is 0 until the first target info arrives.
     */
    private var targetCount = 0
    /**
     * Found once in init, and null when the hierarchy holds no MorphoSurfaceView, in which case
     * showSurface and hideSurface change nothing.
     */
    private var surfaceView: MorphoSurfaceView? = null

    /**
     * Launches on this scope run later on the main thread, so the public update methods return
     * before the view work happens.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    init {
        // The search runs only here, so a surface view added under sceneView after construction is
        // never found.
        findSurfaceView()
    }

    /**
     * Does nothing without join-the-points settings. It stops the scene view and then rebuilds its
     * targets. The cast requires sceneSettings to be a JoinThePointsSceneSettings and throws
     * ClassCastException otherwise.
     */
    private fun restartWithTargetCount(targetCount: Int) {
        uiSettings?.joinThePointsCaptureSettings?.let { settings ->
            sceneView.stop()
            val sceneSettings = settings.sceneSettings as JoinThePointsSceneSettings
            sceneView.setTargetCount(
                targetCount,
                sceneSettings.targetSettings,
                sceneSettings.resultSettings
            )
        }
    }


    /**
     * Collects every view breadth-first and then takes the first MorphoSurfaceView in that order,
     * which is the shallowest one. For example, a surface that is a direct child of sceneView wins
     * over one nested inside a child ViewGroup, even if that group comes first.
     */
    private fun findSurfaceView() {
        // Step 1: Create an empty list to store the paths
        val paths = mutableListOf<View>()
        // Step 2: Initialize a queue for breadth-first traversal with the starting View
        val queue = mutableListOf<View>()
        // The root itself is queued, so sceneView is checked as well as its descendants.
        queue.add(sceneView)
        // Step 3: Perform a breadth-first traversal of the view hierarchy
        while (queue.isNotEmpty()) {
            // Dequeue a view from the queue
            val view = queue.removeAt(0)
            // Add the view to the paths list
            paths.add(view)
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    queue.add(view.getChildAt(i))
                }
            }
        }
        for (view in paths) {
            if (view is MorphoSurfaceView) {
                surfaceView = view
                break
            }
        }
    }

    /**
     * Returns without touching sceneController when uiSettings is null. Otherwise each call
     * replaces the stored controller reference with the one built for this mode.
     */
    suspend fun startScene(liveness: Liveness, targetCount: Int?) {
        uiSettings ?: return

        // Runs on the main thread and suspends the caller until the controller has started.
        withContext(Dispatchers.Main) {
            sceneController =
                when (liveness) {
                    Liveness.ACTIVE -> {
                        uiSettings.joinThePointsCaptureSettings?.let { JoinThePointsSceneController(sceneView, it) }
                    }
                    Liveness.PASSIVE_VIDEO -> {
                        uiSettings.passiveVideoCaptureSettings?.let { PassiveVideoCaptureSceneController(sceneView, it) }
                    }
                    Liveness.PASSIVE -> {
                        uiSettings.passiveCaptureSettings?.let { PassiveCaptureSceneController(sceneView, it) }
                    }
                    else -> {
                        // Any other liveness value leaves no controller, so later forwarding calls
                        // are ignored.
                        null
                    }
                }
            sceneController?.start()
            // Only an active scene with an explicit count gets a target rebuild, and that rebuild
            // happens after start() has run.
            if(liveness == Liveness.ACTIVE && targetCount != null) {
                restartWithTargetCount(targetCount)
            }
        }
    }

    /**
     * Without a controller, the scene view is released directly. With one, cleanup is left to the
     * controller's destroy.
     */
    fun destroy() {
        coroutineScope.launch {
            if (sceneController == null)
                sceneView.release()
            else
                sceneController?.destroy()
        }
    }

    /**
     * Progress reaches only a passive-video controller, and the bar is updated only when it is
     * exactly that class.
     */
    fun updateProgress(progress: Float) {
        coroutineScope.launch {
            sceneController?.let {
                // Only the exact controller class is handled, subclasses are ignored
                if (it::class == PassiveVideoCaptureSceneController::class) {
                    (it as PassiveVideoCaptureSceneController).updateProgress(progress)
                }
            }
        }
    }

    /**
     * Sends the index together with whatever targetCount the latest onTargetInfo stored.
     */
    fun updateTargetIndex(currentIndex: Int) {
        coroutineScope.launch {
            sceneController?.let {
                if (it::class == JoinThePointsSceneController::class) {
                    (it as JoinThePointsSceneController).update(currentIndex, targetCount)
                }
            }
        }
    }

    /**
     * Converts each CaptureFeedback value to its FaceCaptureInfo counterpart. Because the when has
     * no else branch, a new CaptureFeedback value needs a mapping here to compile. Nothing is
     * delivered when the controller has no feedback listener.
     */
    fun onCaptureFeedback(captureFeedback: CaptureFeedback) {
        coroutineScope.launch {
            sceneController?.apply {
                this.faceCaptureFeedbackListener?.onCaptureInfo(
                    when (captureFeedback) {
                        CaptureFeedback.DEVICE_MOVEMENT_DETECTED ->
                            FaceCaptureInfo.DEVICE_MOVEMENT_ROTATION
                        CaptureFeedback.DEVICE_MOVEMENT_ENDED ->
                            FaceCaptureInfo.DEVICE_MOVEMENT_ENDED
                        CaptureFeedback.FACE_INFO_STAND_STILL ->
                            FaceCaptureInfo.INFO_STAND_STILL
                        CaptureFeedback.FACE_INFO_NOT_MOVING ->
                            FaceCaptureInfo.INFO_NOT_MOVING
                        CaptureFeedback.FACE_INFO_CHALLANGE_2D ->
                            FaceCaptureInfo.INFO_CHALLANGE_2D
                        CaptureFeedback.FACE_INFO_DONT_MOVE ->
                            FaceCaptureInfo.INFO_DONT_MOVE
                        CaptureFeedback.FACE_CENTER_GOOD ->
                            FaceCaptureInfo.CENTER_GOOD
                        CaptureFeedback.FACE_INFO_TOO_FAST ->
                            FaceCaptureInfo.INFO_TOO_FAST
                        CaptureFeedback.FACE_INFO_CENTER_MOVE_BACKWARDS ->
                            FaceCaptureInfo.INFO_CENTER_MOVE_BACKWARDS
                        CaptureFeedback.FACE_INFO_CENTER_MOVE_FORWARDS ->
                            FaceCaptureInfo.INFO_CENTER_MOVE_FORWARDS
                        CaptureFeedback.FACE_INFO_COME_BACK_FIELD ->
                            FaceCaptureInfo.INFO_COME_BACK_FIELD
                    }
                )
            }
        }
    }

    /**
     * A single tracking result is wrapped in a one-element list, with position, size and preview
     * dimensions copied field by field.
     */
    fun onFaceTracking(faceTracking: FaceTrackingInfo) {
        coroutineScope.launch {
            sceneController?.onTracking(
                listOf(
                    FaceTracking(
                        faceTracking.x,
                        faceTracking.y,
                        faceTracking.width,
                        faceTracking.height,
                        faceTracking.previewWidth,
                        faceTracking.previewHeight
                    ))
            )
        }
    }

    /**
     * Pointer coordinates and visibility become a Cr2dCurrentPoint for the join-the-points scene.
     */
    fun onPointerInfo(p: PointerInfo) {
        coroutineScope.launch {
            sceneController?.let {
                // As in updateProgress, only the exact controller class receives the update.
                if (it::class == JoinThePointsSceneController::class) {
                    (it as JoinThePointsSceneController)
                        .update(
                            Cr2dCurrentPoint(p.x, p.y, p.show)
                        )
                }
            }
        }
    }

    /**
     * Only a join-the-points controller receives the target. For that controller alone,
     * targetCount is also refreshed from completeness.
     */
    fun onTargetInfo(targetInfo: TargetInfo) {
        coroutineScope.launch {
            sceneController?.let {
                if (it::class == JoinThePointsSceneController::class) {
                    (it as JoinThePointsSceneController)
                        .update(
                            Cr2dTargetPoint(
                                targetInfo.x,
                                targetInfo.y,
                                targetInfo.radius,
                                targetInfo.show,
                                targetInfo.number,
                                targetInfo.current
                            )
                        )
                    // Updated after the target is sent, so this call's update does not use the new
                    // count.
                    targetCount = (targetInfo.completeness * 100).toInt()
                }
            }
        }
    }

    /**
     * Only a passive-video controller receives the oval, with size and center passed to FaceOval
     * in that order.
     */
    fun onOvalOverlay(ovalOverlay: OvalOverlay) {
        coroutineScope.launch {
            sceneController?.let {
                if (it::class == PassiveVideoCaptureSceneController::class) {
                    (it as PassiveVideoCaptureSceneController)
                        .ovalOverlayUpdate(
                            FaceOval(
                                ovalOverlay.width,
                                ovalOverlay.height,
                                ovalOverlay.centerX,
                                ovalOverlay.centerY
                            )
                        )
                }
            }
        }
    }

    /**
     * INVISIBLE keeps the surface's layout space, unlike GONE.
     */
    fun hideSurface() {
        coroutineScope.launch {
            surfaceView?.visibility = View.INVISIBLE
        }
    }

    /**
     * Outcome notifications are forwarded to any controller type, and are ignored when none
     * exists.
     */
    fun notifyCaptureFailure() {
        coroutineScope.launch {
            sceneController?.captureFailure()
        }
    }

    fun notifyCaptureSuccess() {
        coroutineScope.launch {
            sceneController?.captureSuccess()
        }
    }

    fun notifyCaptureTimeout() {
        coroutineScope.launch {
            sceneController?.captureTimeout()
        }
    }

    /**
     * Making the preview visible also dismisses the passive-video preparing view, because the two
     * are shown in turn.
     */
    fun showSurface() {
        coroutineScope.launch {
            surfaceView?.visibility = View.VISIBLE

            sceneController?.let {
                if (it::class == PassiveVideoCaptureSceneController::class) {
                    (it as PassiveVideoCaptureSceneController).hidePreparingView()
                }
            }
        }
    }

    /**
     * Has an effect only for an exact passive-video controller.
     */
    fun showPreparingView() {
        coroutineScope.launch {
            sceneController?.let {
                if (it::class == PassiveVideoCaptureSceneController::class) {
                    (it as PassiveVideoCaptureSceneController).showPreparingView()
                }
            }
        }
    }

    /**
     * Stops the controller but keeps the reference, so destroy still goes through that controller.
     */
    fun stopScene() {
        coroutineScope.launch {
            sceneController?.stop()
        }
    }
}
