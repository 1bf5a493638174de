/*
 * Gives the NFC capture dialog a no-argument action that leaves it for the failed-capture error
 * screen. The action always reports the max pull-status attempts error.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import androidx.navigation.fragment.findNavController
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcError

/**
 * Navigate to error dialog when max pull status attempts are reached
 * */
internal class NavigateToFailedCaptureError(private val dialog: NfcCaptureDialog) : () -> Unit {

    override fun invoke() {
        // The error code is fixed to NfcMaxPullStatusAttempts, and the second argument is always
        // true.
        val directions = NfcCaptureDialogDirections.toFailedCaptureErrorFragment(
            NfcError.NfcMaxPullStatusAttempts.errorCode,
            true
        )
        // The dialog must be attached to a nav host, or findNavController throws.
        dialog.findNavController().navigate(directions)
    }
}
