package com.dramevik.mobileid.sdk.features.enrollment.nfc

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcNoMatchFoundErrorFragment

internal class NoMatchBackAction(private val fragment: NfcNoMatchFoundErrorFragment) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
