package com.dramevik.mobileid.enrollment.base.registration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dramevik.mobileid.enrollment.base.registration.postenrollment.PostEnrollment
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back.CaptureIdBackImageActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front.CaptureIdFrontActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.tutorial.DocumentCaptureTutorialActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.emailinfo.EnterEmailActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.tutorial.FaceCaptureTutorialActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.ConfirmPhoneNumberActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.EnterPhoneNumberActivity
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.features.enrollment.R
import com.dramevik.mobileid.sdk.features.enrollment.base.DefaultUiEnrollmentStep
import com.dramevik.mobileid.sdk.features.enrollment.base.EndEnrollmentStep
import com.dramevik.mobileid.sdk.features.enrollment.base.EndRegistrationStep
import com.dramevik.mobileid.sdk.features.enrollment.base.ExpectedDataStep
import com.dramevik.mobileid.sdk.features.enrollment.base.ConfigSource
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceLivenessEnrollmentStep
import com.dramevik.mobileid.sdk.features.enrollment.base.RetryEnrollmentStep
import com.dramevik.mobileid.sdk.features.enrollment.base.StartEnrollmentStep

/**
 * Opens the screen of each registration step that the IPV engine returns. The steps are those the
 * step providers give: EMAIL_INFO, PHONE_INFO, PHONE_OTP, DOC_AUTH, FACE_MATCHING (the selfie, taken by
 * the local face capture), LIVENESS_METADATA_MATCHING, END_REGISTRATION and the integrator's custom steps.
 */
class EnrollmentNavigator(
    private val context: Context,
    private val postEnrollment: PostEnrollment,
) {

    private val log by LoggerFactory()

    fun navigate(registrationStep: UiEnrollmentStep?): Unit = when (registrationStep) {
        is DefaultUiEnrollmentStep -> navigate<EnterEmailActivity>()
        is EndEnrollmentStep -> navigate<EnterPhoneNumberActivity>()
        is StartEnrollmentStep -> navigate<ConfirmPhoneNumberActivity>()
        is RegistrationStep.DoneStep, is RegistrationStep.PendingStep -> navigate<DocumentCaptureTutorialActivity>()
        is RegistrationStep.ActiveStep, is RegistrationStep.ErrorStep.RetryErrorStep -> navigateToCaptureBack()
        is RegistrationStep.DocumentCapture.FlagOffStep -> navigate<CaptureIdFrontActivity> {
            it.putBoolean("skip_back_scan_mode_intent_arg", registrationStep.flag)
        }
        is FlagOnStep -> navigate<CaptureIdBackImageActivity> {
            it.putBoolean("skip_back_review_intent_arg", registrationStep.flag)
        }
        is RetryEnrollmentStep -> navigate<FaceCaptureTutorialActivity>()
        is FaceLivenessEnrollmentStep -> navigateToRemoteFaceCapture(registrationStep)
        is EndRegistrationStep -> postEnrollment()
        is ExpectedDataStep -> onCustomStep(registrationStep.expectedData)
        else -> throw UnexpectedUiStepException(
            "not supported step:(registrationStep = ${registrationStep?.javaClass?.simpleName})"
        )
    }

    fun navigateToCaptureBack(): Unit = navigate<CaptureIdBackImageActivity>()

    fun setCustomSteps(steps: Map<String, () -> Unit>) {
        log.i("Set custom steps: ${steps.keys.joinToString()}")
        customSteps.clear()
        customSteps.putAll(steps)
    }

    private inline fun <reified T : Activity> navigate(noinline buildBundle: (Bundle) -> Unit = {}) {
        val intent = Intent(context, T::class.java)
        val bundle = Bundle()
        buildBundle(bundle)
        intent.putExtras(bundle)
        // A non-Activity context, such as the application context, needs a new task.
        if (context !is Activity)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        if (context is Activity)
            context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun onCustomStep(expectedData: String) {
        log.i("Custom step: $expectedData")
        customSteps[expectedData]?.invoke()
    }

    private fun postEnrollment() {
        postEnrollment.finishEnrollment()
    }

    private fun navigateToRemoteFaceCapture(registrationStep: FaceLivenessEnrollmentStep) {
        log.i("Remote face capture - faceLiveCaptureSessionId: ${registrationStep.faceLiveCaptureSessionId}")
        navigate<FaceCaptureTutorialActivity> {
            it.putSerializable("FaceCaptureTutorialMode", ConfigSource.REMOTE)
            it.putString("FaceLiveSessionId", registrationStep.faceLiveCaptureSessionId)
            it.putSerializable("LivenessParameters", registrationStep.livenessParameters)
        }
    }

    companion object {
        /** Shared by every navigator, so handlers set once stay for the whole enrollment. */
        private val customSteps = mutableMapOf<String, () -> Unit>()
    }
}
