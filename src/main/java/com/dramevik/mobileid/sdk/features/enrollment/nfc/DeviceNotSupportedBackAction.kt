package com.dramevik.mobileid.sdk.features.enrollment.nfc

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.DeviceNotSupportedErrorFragment

class DeviceNotSupportedBackAction(private val fragment: DeviceNotSupportedErrorFragment) :
    () -> Unit {

    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
