package com.dramevik.mobileid.sdk.features.enrollment.nfc

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcIssuesWithRestartErrorFragment

class IssuesWithRestartBackAction(private val fragment: NfcIssuesWithRestartErrorFragment) :
    () -> Unit {

    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
