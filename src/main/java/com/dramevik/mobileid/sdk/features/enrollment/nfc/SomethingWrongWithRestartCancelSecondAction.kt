package com.dramevik.mobileid.sdk.features.enrollment.nfc

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcSomethingWrongWithRestartErrorFragment

internal class SomethingWrongWithRestartCancelSecondAction(private val fragment: NfcSomethingWrongWithRestartErrorFragment) :
    () -> Unit {

    override fun invoke() {
        fragment.nfcProcessHandler.onEnrollmentCancel()
    }
}
