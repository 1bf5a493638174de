package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

/**
 * Route cancel action to the NFC process handler
 * */
internal class IssuesCancelAction(
    private val issuesFragment: NfcIssuesErrorFragment
) : () -> Unit {

    /**
     * Cancel goes to the fragment's NFC process handler and does no navigation here.
     */
    override fun invoke() =
        issuesFragment.nfcProcessHandler.onEnrollmentCancel()
}
