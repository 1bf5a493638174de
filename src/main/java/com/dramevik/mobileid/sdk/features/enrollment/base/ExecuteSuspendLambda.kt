/*
 * Wraps the barcode handler so its suspending process step runs through execute.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

internal class ExecuteSuspendLambda(
    private val flow: EnrollmentBarcodeHandler
) {
    suspend fun execute() {
        flow.process()
    }
}
