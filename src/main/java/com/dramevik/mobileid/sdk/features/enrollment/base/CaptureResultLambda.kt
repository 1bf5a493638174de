/*
 * Adapts an IpvTransactionManager to a plain () -> String? function: each invocation calls
 * createTransaction and returns its result, null included.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

internal class CaptureResultLambda(val provider: IpvTransactionManager) : () -> String? {
    override operator fun invoke(): String? {
        val captureResult = provider.createTransaction()
        return captureResult
    }
}
