package com.dramevik.mobileid.sdk.features.enrollment.nfc

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcIssuesWithRestartErrorFragment

internal class IssuesRestartCancelAction(private val fragment: NfcIssuesWithRestartErrorFragment) :
    () -> Unit {

    override fun invoke() {
        fragment.nfcProcessHandler.onEnrollmentCancel()
    }
}
