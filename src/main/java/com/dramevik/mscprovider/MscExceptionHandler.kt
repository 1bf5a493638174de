/*
 * Logs each exception, then reports it to the handler as an SdkException. SdkExceptions pass
 * through unchanged, MscExceptions are converted with toResult, and anything else becomes a
 * ProviderException with code 1003.
 */
package com.dramevik.mscprovider

import com.dramevik.capture.document.wrapper.utils.AndroidLogger

internal class MscExceptionHandler(private val handler: AdjudicationHandler) :
    ExceptionHandler() {

    override fun logException(exception: Exception) {
        AndroidLogger.e(
            "ExceptionHandler",
            exception.toString(),
            exception
        )
        val result = when (exception) {
            is SdkException -> exception
            is MscException -> exception.toResult()
            else -> {
                handler.onError(
                    ProviderException("Unknown error: ${exception.message}", 1003)
                )
                // Returning here keeps the handler to one onError call.
                return
            }
        }

        handler.onError(result)
    }
}
