package com.dramevik.mobileid.sdk.features.enrollment.base

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError

/**
 * Check if a [CaptureError] is [CaptureError.CAPTURE_TIMEOUT].
 *
 * @param captureError the capture error to check.
 */
class CaptureTimeoutCheck(private val captureError: CaptureError): () -> Boolean {
    /**
     * Every other capture error returns false.
     */
    override fun invoke(): Boolean = captureError == CaptureError.CAPTURE_TIMEOUT
}
