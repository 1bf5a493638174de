package com.dramevik.mobileid.sdk.features.enrollment.base

/**
 * Wraps transaction creation as a no-argument function; the transaction is created each time it is
 * invoked.
 */
internal class CaptureResultLambda(val provider: IpvTransactionManager) : () -> Any {
    override operator fun invoke(): Any {
        val captureResult = provider.createTransaction()
        return captureResult
    }
}
