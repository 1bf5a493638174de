package com.dramevik.mobileid.enrollment.registration.ui.fingercapture

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortavan.eid.R
import com.dramevik.mobileid.enrollment.flow.FlowController
import com.dramevik.mobileid.enrollment.flow.ResultHandler
import com.dramevik.mobileid.enrollment.registration.ui.fingercapture.tutorial.ChangeHandTutorialActivity
import kotlinx.coroutines.launch
import lib.bio.capture.sdk.api.model.mode.CaptureMode

/**
 * The finger capture success screen's state: the capture's quality [score] against its
 * [threshold]. [next] goes on to the left hand after the right one, and after the left hand submits
 * both hands to the registration (a failure is posted to [error]); [navigateBack] captures the same
 * hand again.
 */
class SuccessViewModel(
    private val activity: Activity,
    val captureMode: CaptureMode,
    val score: Long?,
    val threshold: Long?,
    private val flowController: FlowController,
    private val resultHandler: ResultHandler
) : ViewModel() {

    val error = MutableLiveData<Throwable>()

    val scoreText: String = activity.getString(R.string.enr15_finger_capture_score, score ?: 0L, threshold ?: 0L)

    fun next() {
        if (captureMode == CaptureMode.FINGERPRINT_RIGHT_HAND) {
            activity.startActivity(Intent(activity, ChangeHandTutorialActivity::class.java))
            activity.finish()
            return
        }
        viewModelScope.launch {
            try {
                val hands = listOf(CaptureMode.FINGERPRINT_RIGHT_HAND, CaptureMode.FINGERPRINT_LEFT_HAND)
                resultHandler.handle(flowController(hands))
            } catch (e: Exception) {
                error.value = e
            }
        }
    }

    fun navigateBack() {
        activity.startActivity(
            Intent(activity, FingerCaptureActivity::class.java)
                .putExtra("finger_capture_key_bio_capture_mode", captureMode)
        )
        activity.finish()
    }
}
