/*
 * Outcome of one enrollment step: either the next UI step to show or the type of a capture error,
 * so a when over it can be exhaustive.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.UiEnrollmentStep
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.CaptureErrorType

internal sealed class EnrollmentStepResult {
    class UiStepResult(val uiEnrollmentStep: UiEnrollmentStep) : EnrollmentStepResult()
    class CaptureErrorResult(val captureErrorType: CaptureErrorType) : EnrollmentStepResult()
}
