/*
 * Closed set of capture stages; only CodesStep carries data, the detected codes.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

internal sealed interface CaptureStep {
    object StartStep : CaptureStep
    class CodesStep(val codes: List<String>) : CaptureStep
    object ReviewStep : CaptureStep
    object DoneStep : CaptureStep
}
