/*
 * A no-argument callback that passes enrollment cancellation to the fragment's process handler.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

class EnrollmentCancelLambda(private val fragment: NfcTutorialFragment) : () -> Unit {
    override fun invoke() {
        fragment.nfcProcessHandler.onEnrollmentCancel()
    }
}
