package com.dramevik.mobileid.sdk.features.enrollment.nfc

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcNoMatchFoundErrorFragment

internal class NoMatchCancelAction(private val fragment: NfcNoMatchFoundErrorFragment) : () -> Unit {

    override fun invoke() {
        fragment.nfcProcessHandler.onEnrollmentCancel()
    }
}
