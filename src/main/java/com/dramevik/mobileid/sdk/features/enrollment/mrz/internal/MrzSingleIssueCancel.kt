/*
 * A function object that cancels enrollment through the single-issue error fragment's injected
 * process handler.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

internal class MrzSingleIssueCancel(private val fragment: MrzSingleIssueErrorFragment): () -> Unit {
    override operator fun invoke() = fragment.mrzProcessHandler.onEnrollmentCancel()
}
