/*
 * A function object that cancels enrollment through the issues error fragment's injected process
 * handler.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

internal class MrzIssuesCancel(private val fragment: MrzIssuesErrorFragment): () -> Unit {
    override operator fun invoke() = fragment.mrzProcessHandler.onEnrollmentCancel()
}
