package com.dramevik.mobileid.sdk.features.enrollment.nfc

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcCaptureDialog

class NfcCaptureNavigateAction(private val dialog: NfcCaptureDialog, private val directions: NavDirections) :
    () -> Unit {

    override fun invoke() {
        dialog.findNavController().navigate(directions)
    }
}
