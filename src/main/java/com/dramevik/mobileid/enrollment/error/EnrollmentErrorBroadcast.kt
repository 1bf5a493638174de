/*
 * Three `error` overloads funnel into the Int variant: a Throwable is mapped with `fromException`,
 * and an ErrorCode is reduced to its `value`. The Int variant carries the code under
 * `ERROR_CODE_EXTRA` on an intent whose action is `ENROLLMENT_ERROR_BROADCAST_ACTION`, so
 * receivers must filter on that exact string.
 */
package com.dramevik.mobileid.enrollment.error

import android.content.Context
import android.content.Intent
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.error.code.ErrorCode
import com.dramevik.mobileid.enrollment.registration.IpvEngine
import enrollment.LoggerDelegateProvider
import enrollment.fromException

/**
 * Clears the IPV engine state and sends an enrollment error broadcast.
 */
class EnrollmentErrorBroadcast(private val context: Context, private val ipvEngine: IpvEngine) {
    private val log: Logger by LoggerDelegateProvider()

    fun error(e: Throwable) {
        error(fromException(e))
    }

    fun error(errorCode: ErrorCode) {
        error(errorCode.value)
    }

    fun error(errorCode: Int) {
        // The engine is cleared before the broadcast is sent, so receivers only react once its
        // state is gone.
        ipvEngine.clear()
        Intent().apply {
            action = ENROLLMENT_ERROR_BROADCAST_ACTION
            putExtra(ERROR_CODE_EXTRA, errorCode)
            context.sendBroadcast(this)
        }
    }

    companion object {
        const val ENROLLMENT_ERROR_BROADCAST_ACTION = "MID_SDK_ENROLLMENT_ERROR"
        const val ERROR_CODE_EXTRA = "error_code"
    }
}
