package com.dramevik.mobileid.sdk.features.enrollment.nfc

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcNoConnectionErrorFragment

internal class NoConnectionBackAction(private val fragment: NfcNoConnectionErrorFragment) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
