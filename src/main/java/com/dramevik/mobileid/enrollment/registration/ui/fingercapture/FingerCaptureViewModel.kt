package com.dramevik.mobileid.enrollment.registration.ui.fingercapture

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortavan.eid.R
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.dramevik.smartsdk.capture.FingerCaptureHandler
import com.dramevik.smartsdk.capture.FingerCaptureResult
import com.dramevik.smartsdk.capture.msc.data.finger.Hand
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.FingerCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FingerCaptureResultListener
import kotlinx.coroutines.launch
import lib.bio.capture.sdk.api.model.mode.CaptureMode

/**
 * The finger capture screen: which hand to hold to the camera, and the capture of that hand's four
 * fingers through the biometric SDK's finger capture handler (the screen's scene view is handed in
 * and not kept). [initialize] (once the camera permission is held) opens the preview and starts
 * the capture; a success opens the success screen with the quality score and the threshold it had
 * to reach; a failed attempt starts the capture again. Pausing stops the capture, leaving the
 * screen releases the handler.
 */
class FingerCaptureViewModel(
    private val activity: Activity,
    sceneView: SceneView,
    val captureMode: CaptureMode
) : ViewModel(), FingerCaptureResultListener {

    val instruction: String = activity.getString(
        if (captureMode == CaptureMode.FINGERPRINT_LEFT_HAND) R.string.enr15_finger_capture_left_hand
        else R.string.enr15_finger_capture_right_hand
    )

    val capturing = MutableLiveData(false)

    private val options = FingerCaptureOptions(
        BioCaptureMode.FINGERS,
        if (captureMode == CaptureMode.FINGERPRINT_LEFT_HAND) Hand.LEFT else Hand.RIGHT
    )

    private var handler: FingerCaptureHandler? = null

    fun initialize() {
        if (capturing.value == true) return
        capturing.value = true
        viewModelScope.launch {
            try {
                val captureHandler = handler ?: FingerCaptureHandler(activity, options).also {
                    it.setFingerCaptureResultListener(this@FingerCaptureViewModel)
                    handler = it
                }
                captureHandler.startPreview()
                captureHandler.startCapture()
            } catch (e: Exception) {
                // The engine could not start (no camera, licence or engine): the screen stays idle.
                Log.e(TAG, "Finger capture could not start", e)
                capturing.value = false
            }
        }
    }

    override fun onCaptureSuccess(images: List<MorphoImage>, captureResult: FingerCaptureResult) {
        capturing.postValue(false)
        activity.startActivity(
            Intent(activity, FingerCaptureSuccessActivity::class.java)
                .putExtra("finger_capture_key_bio_capture_mode", captureMode)
                .putExtra("finger_capture_key_bio_capture_score", captureResult.qualityScore.toLong())
                .putExtra("finger_capture_key_bio_capture_threshold", options.threshold)
        )
        activity.finish()
    }

    override fun onCaptureFailure(captureError: CaptureError, biometricInfo: IBiometricInfo, extraInfo: Bundle) {
        Log.w(TAG, "Finger capture failed: $captureError")
        handler?.startCapture()
    }

    suspend fun onPaused() {
        handler?.let {
            it.stopCapture()
            it.stopPreview()
        }
        capturing.postValue(false)
    }

    suspend fun onDestroyed() {
        handler?.destroy()
        handler = null
        capturing.postValue(false)
    }

    /**
     * Leaving the screen clears this model before the activity's onDestroy launches [onDestroyed] in
     * [viewModelScope], which is cancelled by then; the handler is released here.
     */
    override fun onCleared() {
        handler?.destroy()
        handler = null
    }

    private companion object {
        const val TAG = "FingerCapture"
    }
}
