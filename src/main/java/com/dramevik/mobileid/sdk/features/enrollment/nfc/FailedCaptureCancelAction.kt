package com.dramevik.mobileid.sdk.features.enrollment.nfc

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcFailedCaptureErrorFragment

internal class FailedCaptureCancelAction(private val fragment: NfcFailedCaptureErrorFragment) :
    () -> Unit {

    override fun invoke() {
        fragment.nfcProcessHandler.onEnrollmentCancel()
    }
}
