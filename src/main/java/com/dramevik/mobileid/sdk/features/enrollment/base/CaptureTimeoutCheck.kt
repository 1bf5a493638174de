package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.sdk.integrations.smartsdk.face.CaptureErrorType

internal class CaptureTimeoutCheck(
    private val type: CaptureErrorType
) : () -> Boolean {
    override fun invoke(): Boolean {
        return this@CaptureTimeoutCheck.type == CaptureErrorType.CAPTURE_TIMEOUT
    }

}
