package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

/**
 * Route cancel action to the NFC process handler
 * */
internal class ChipNotFoundCancelAction(
    private val chipNotFoundFragment: NfcChipNotFoundErrorFragment
) : () -> Unit {

    /**
     * Cancel goes to the fragment's NFC process handler and does no navigation here.
     */
    override fun invoke() =
        chipNotFoundFragment.nfcProcessHandler.onEnrollmentCancel()
}
