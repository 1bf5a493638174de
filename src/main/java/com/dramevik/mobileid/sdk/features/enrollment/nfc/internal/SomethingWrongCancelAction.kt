package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

/**
 * Route cancel action to the NFC process handler
 * */
internal class SomethingWrongCancelAction(
    private val somethingWrongFragment: NfcSomethingWrongErrorFragment
) : () -> Unit {

    /**
     * Cancel goes to the fragment's NFC process handler and does no navigation here.
     */
    override fun invoke() =
        somethingWrongFragment.nfcProcessHandler.onEnrollmentCancel()
}
