package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mid.sdk.error.ErrorDialogBuilder
import com.dramevik.mid.sdk.http.networkexecutor.RetryConfiguration
import com.dramevik.mid.sdk.http.networkexecutor.RetryStrategy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class NetworkRetryStrategy(
    private val networkRetryContext: EnrollmentNavigation,
    private val errorDialogBuilder: ErrorDialogBuilder,
) : RetryStrategy {

    override val configuration: RetryConfiguration = RetryConfig()
    override suspend fun shouldRetry(): Boolean =
        withContext(Dispatchers.Main) {
            suspendCoroutine { continuation ->
                errorDialogBuilder.newBuilder(networkRetryContext.context)
                    .withErrorCode(EnrollmentErrors.DEFAULT_ERROR)
                    .setCancelable(false)
                    .setPositiveButton(R.string.mid_sdk_button_title_try_again) { dialog, _ ->
                        dialog.dismiss()
                        continuation.resume(true)
                    }
                    .setNegativeButton(R.string.mid_sdk_cancel) { dialog, _ ->
                        dialog.dismiss()
                        continuation.resume(false)
                    }
                    .create()
                    .show()
            }
        }


    class RetryConfig : RetryConfiguration {

        override val failureErrorCodes: List<Int>
            get() = emptyList()

        override val counter: Int
            get() = 3

        override val delay: Long
            get() = 0L
    }
}
