/*
 * Lists four face liveness outcomes; the empty companion object lets extension functions be
 * attached to the FaceLivenessResult type itself.
 */
package com.dramevik.smartsdk.capture

@Deprecated(
        message = "This class has been deprecated. " +
                "Use new use-case based API",
        replaceWith = ReplaceWith("FaceCaptureView",
                "com.dramevik.capture.face.api.FaceCaptureView"),
        level = DeprecationLevel.WARNING
)
enum class FaceLivenessResult {
    UNKNOWN,
    LIVE,
    FAKE,
    NO_DECISION;

    companion object
}
