package com.dramevik.mobileid.enrollment.base.error

import android.content.Context
import android.content.Intent

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.error.code.ErrorCode
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.features.enrollment.base.toErrorCode

/** Broadcasts enrollment errors and clears the IPV engine state. */
internal class EnrollmentErrorBroadcast(private val context: Context, val ipvEngine: IpvEngine) {
    companion object {
        const val ENROLLMENT_ERROR_BROADCAST_ACTION = "MID_SDK_ENROLLMENT_ERROR"
        const val ERROR_CODE_EXTRA = "error_code"
    }

    private val log: Logger by LoggerFactory()

    fun error(error: Throwable) = error(error.toErrorCode())

    fun error(errorCode: ErrorCode) = error(errorCode.value)

    fun error(errorCode: Int) {
        log.d { "error(errorCode = $errorCode)" }

        ipvEngine.clear()

        context.sendBroadcast(Intent().apply {
            action = ENROLLMENT_ERROR_BROADCAST_ACTION
            putExtra(ERROR_CODE_EXTRA, errorCode)
        })
    }
}
