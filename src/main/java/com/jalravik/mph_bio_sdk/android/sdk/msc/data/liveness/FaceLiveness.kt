package com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness

/**
 * Liveness mode used for [RemoteFaceCaptureOptions].
 */
@Deprecated(
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"),
    message = "This class has been deprecated. Use new use-case based API")
/**
 * Used as the liveness value of RemoteFaceCaptureOptions; NO_LIVENESS turns liveness checks off
 * for the capture.
 */
enum class FaceLiveness : Liveness {
    /**
     * No liveness is performed.
     */
    NO_LIVENESS,
    /**
     * Active liveness is performed.
     */
    ACTIVE,
    /**
     * Passive liveness is performed.
     */
    PASSIVE,
    /**
     * Video for passive liveness is performed.
     */
    PASSIVE_VIDEO
}
