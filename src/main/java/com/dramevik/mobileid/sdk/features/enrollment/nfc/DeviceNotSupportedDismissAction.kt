package com.dramevik.mobileid.sdk.features.enrollment.nfc

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.DeviceNotSupportedErrorFragment

internal class DeviceNotSupportedDismissAction(private val fragment: DeviceNotSupportedErrorFragment) :
    () -> Unit {

    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
