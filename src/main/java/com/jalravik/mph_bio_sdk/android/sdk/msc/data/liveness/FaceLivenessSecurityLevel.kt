package com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness

/**
 * Level of security required for passive liveness capture. Only relevant for [FaceLiveness.PASSIVE.]
 */
@Deprecated(
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"),
    message = "This class has been deprecated. Use new use-case based API")
/**
 * Only read for passive liveness; RemoteFaceCaptureOptions defaults to HIGH.
 */
enum class FaceLivenessSecurityLevel {
    /**
     * Low level of security.
     */
    LOW,
    /**
     * Medium level of security.
     */
    MEDIUM,
    /**
     * Highest level of security.
     */
    HIGH
}
