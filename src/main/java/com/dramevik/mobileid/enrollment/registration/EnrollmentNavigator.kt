/*
 * Turns each enrollment step into an action. Most steps open a screen, with extras that tell it
 * which document side, mode or session to use. Post-enrollment and done steps go to PostEnrollment
 * and EnrollmentCelebrationCenter instead, and custom steps run callbacks that the host registered
 * by key. Every screen launch goes through one inline helper, which builds the intent, calls the
 * Diagnostics hook and then starts the activity. The custom-step map sits in the companion object,
 * so every navigator instance shares the same callbacks.
 */
package com.dramevik.mobileid.enrollment.registration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dramevik.mobileid.enrollment.registration.DocumentCaptureStep.CaptureBackDocument
import com.dramevik.mobileid.enrollment.registration.DocumentCaptureStep.CaptureFrontDocument
import com.dramevik.mobileid.enrollment.registration.DocumentCaptureStep.Rejected.RejectedBackDocument
import com.dramevik.mobileid.enrollment.registration.DocumentCaptureStep.Rejected.RejectedFrontDocument
import com.dramevik.mobileid.enrollment.registration.DocumentCaptureStep.Review.ReviewBackDocument
import com.dramevik.mobileid.enrollment.registration.DocumentCaptureStep.Review.ReviewFrontDocument
import com.dramevik.mobileid.enrollment.registration.ipv.model.Side
import com.dramevik.mobileid.enrollment.registration.postenrollment.PostEnrollment
import com.dramevik.mobileid.enrollment.registration.ui.documentcapture.back.CaptureIdBackImageActivity
import com.dramevik.mobileid.enrollment.registration.ui.documentcapture.front.CaptureIdFrontActivity
import com.dramevik.mobileid.enrollment.registration.ui.documentcapture.review.DocumentReviewActivity
import com.dramevik.mobileid.enrollment.registration.ui.documentcapture.tutorial.DocumentCaptureTutorialActivity
import com.dramevik.mobileid.enrollment.registration.ui.documentcapture.tutorial.MrzTutorialActivity
import com.dramevik.mobileid.enrollment.registration.ui.emailinfo.EnterEmailActivity
import com.dramevik.mobileid.enrollment.registration.ui.facecapture.tutorial.FaceCaptureTutorialActivity
import com.dramevik.mobileid.enrollment.registration.ui.phonebinding.ConfirmPhoneNumberActivity
import com.dramevik.mobileid.enrollment.registration.ui.phonebinding.EnterPhoneNumberActivity
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.features.enrollment.R
import diagnostics.Diagnostics
import enrollment.ConfirmPhoneNumberStep
import enrollment.CustomStep
import enrollment.EnterEmailStep
import enrollment.EnterPhoneNumberStep
import enrollment.EnrollmentDoneStep
import enrollment.FaceCaptureTutorialMode
import enrollment.LocalFaceCaptureStep
import enrollment.MrzTutorialStep
import enrollment.PostEnrollmentStep
import enrollment.RemoteFaceCaptureStep

class EnrollmentNavigator(
    private val context: Context,
    private val postEnrollment: PostEnrollment,
    private val enrollmentCelebrationCenter: EnrollmentCelebrationCenter,
) {

    private val log by LoggerFactory()

    /**
     * Picks the target from the step's runtime type. Front capture opens the tutorial first, while
     * a rejected front document goes straight to CaptureIdFrontActivity. A null step, or a type
     * not listed, falls to the else branch and throws; for null the message shows "null" as the
     * class name.
     */
    fun navigate(registrationStep: UiEnrollmentStep?) = when (registrationStep) {
        is EnterEmailStep -> navigate<EnterEmailActivity>()
        is EnterPhoneNumberStep -> navigate<EnterPhoneNumberActivity>()
        is ConfirmPhoneNumberStep -> navigate<ConfirmPhoneNumberActivity>()
        is CaptureBackDocument -> navigate<CaptureIdBackImageActivity>()
        is CaptureFrontDocument -> navigate<DocumentCaptureTutorialActivity>()
        is ReviewBackDocument -> navigate<DocumentReviewActivity> {
            // Both review steps use DocumentReviewActivity, and only this serialized Side tells
            // the two apart.
            it.putSerializable("review_key_document_side", Side.BACK)
        }
        is ReviewFrontDocument -> navigate<DocumentReviewActivity> {
            it.putSerializable("review_key_document_side", Side.FRONT)
        }
        is RejectedBackDocument -> navigate<CaptureIdBackImageActivity> {
            // A rejected back document reopens back capture with this flag set to true.
            it.putBoolean("skip_back_review_intent_arg", true)
        }
        is RejectedFrontDocument -> navigate<CaptureIdFrontActivity> {
            it.putBoolean("skip_back_scan_mode_intent_arg", true)
        }
        is MrzTutorialStep -> navigate<MrzTutorialActivity>()
        is LocalFaceCaptureStep -> navigateToLocalFaceCapture()
        is RemoteFaceCaptureStep -> navigateToRemoteFaceCapture(registrationStep)
        is PostEnrollmentStep -> postEnrollment()
        is EnrollmentDoneStep -> enrollmentDone()
        is CustomStep -> onCustomStep(registrationStep.expectedData)
        else -> throw UnexpectedUiStepException(
            "not supported step:(registrationStep = ${registrationStep?.javaClass?.simpleName})"
        )
    }

    /**
     * Replaces the whole map rather than merging, so keys left out of a later call are dropped.
     * Because the map is shared, this also changes what any other navigator instance runs.
     */
    fun setCustomSteps(steps: Map<String, () -> Unit>) {
        log.i("Set custom steps: ${steps.keys.joinToString(transform = { it })}")
        customSteps.clear()
        customSteps.putAll(steps)
    }

    /**
     * Always attaches a Bundle, which stays empty when no builder is given. Reified T lets each
     * call site name the activity class without passing a Class object.
     */
    private inline fun <reified T : Activity> navigate(noinline buildBundle: (Bundle) -> Unit = {}) {
        val intent = Intent(context, T::class.java)
        val bundle = Bundle()
        buildBundle(bundle)
        intent.putExtras(bundle)

        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context,
        // such as the application context.
        if (context !is Activity)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // errors from this hook are ignored so that navigation goes on
        try {
            Diagnostics.beforeActivityStart()
        } catch (e: Exception) {
        }
        context.startActivity(intent)

        // A transition animation can only be set on an Activity, so other contexts open the screen
        // with the default animation.
        if (context is Activity)
            context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun onCustomStep(expectedData: String) {
        log.i("Custom step: $expectedData")
        // If no callback is registered for expectedData, nothing happens and the step is only
        // logged.
        customSteps[expectedData]?.invoke()
    }

    /**
     * Success handling lives in EnrollmentCelebrationCenter.onSuccess: registrar command, engine
     * clear, then the done broadcast.
     */
    private fun enrollmentDone() = enrollmentCelebrationCenter.onSuccess()

    private fun postEnrollment() {
        postEnrollment.finishEnrollment()
    }

    /**
     * Logs the session id and liveness parameters, then opens the face tutorial in REMOTE mode
     * with both passed as extras.
     */
    private fun navigateToRemoteFaceCapture(registrationStep: RemoteFaceCaptureStep) {
        log.i("Remote face capture - faceLiveCaptureSessionId: ${registrationStep.faceLiveCaptureSessionId}")
        log.i("Remote face capture - parameters: ${registrationStep.livenessParameters}")
        navigate<FaceCaptureTutorialActivity> {
            it.putSerializable("FaceCaptureTutorialMode", FaceCaptureTutorialMode.REMOTE)
            it.putString("FaceLiveSessionId", registrationStep.faceLiveCaptureSessionId)
            it.putSerializable("LivenessParameters", registrationStep.livenessParameters)
        }
    }

    /**
     * Local mode passes only the mode; no session id or liveness parameters go with it.
     */
    private fun navigateToLocalFaceCapture() {
        navigate<FaceCaptureTutorialActivity> {
            it.putSerializable("FaceCaptureTutorialMode", FaceCaptureTutorialMode.LOCAL)
        }
    }

    companion object {
        /**
         * Held at class level, so callbacks set through any instance outlive that navigator and
         * are seen by all of them.
         */
        private val customSteps = mutableMapOf<String, () -> Unit>()
    }
}
