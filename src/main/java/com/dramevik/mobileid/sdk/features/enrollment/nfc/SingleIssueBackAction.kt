package com.dramevik.mobileid.sdk.features.enrollment.nfc

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcSingleIssueErrorFragment

internal class SingleIssueBackAction(private val fragment: NfcSingleIssueErrorFragment) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
