/*
 * A function object that cancels enrollment through the no-connection error fragment's injected
 * process handler.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

internal class MrzNoConnectionCancel(private val fragment: MrzNoConnectionErrorFragment): () -> Unit {
    override fun invoke() = fragment.mrzProcessHandler.onEnrollmentCancel()
}
