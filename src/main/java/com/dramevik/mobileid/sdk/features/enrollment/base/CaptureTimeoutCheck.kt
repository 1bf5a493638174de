package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.sdk.integrations.smartsdk.face.CaptureErrorType
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError

/**
 * Check if a capture error ([CaptureErrorType] or [CaptureError]) is a capture timeout.
 * Every other capture error returns false.
 */
class CaptureTimeoutCheck private constructor(
    private val isTimeout: Boolean
) : () -> Boolean {
    internal constructor(type: CaptureErrorType) : this(type == CaptureErrorType.CAPTURE_TIMEOUT)

    /**
     * @param captureError the capture error to check.
     */
    constructor(captureError: CaptureError) : this(captureError == CaptureError.CAPTURE_TIMEOUT)

    override fun invoke(): Boolean {
        return isTimeout
    }

}
