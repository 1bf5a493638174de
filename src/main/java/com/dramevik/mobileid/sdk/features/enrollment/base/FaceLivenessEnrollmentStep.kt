package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.UiEnrollmentStep
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.LivenessParameters

/**
 * UI step that carries the session id and liveness parameters needed to start face liveness
 * capture.
 */
internal class FaceLivenessEnrollmentStep(
    val faceLiveCaptureSessionId: String,
    val livenessParameters: LivenessParameters
) : UiEnrollmentStep()
