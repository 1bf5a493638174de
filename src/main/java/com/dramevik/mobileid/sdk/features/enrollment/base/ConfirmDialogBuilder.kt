package com.dramevik.mobileid.sdk.features.enrollment.base

import android.app.AlertDialog
import com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.ConfirmPhoneNumberActivity

class ConfirmDialogBuilder(context: ConfirmPhoneNumberActivity) : AlertDialog.Builder(context) {

    init {
        setTitle(R.string.mid_sdk_phone_binding_device_verified_alert_title)
        setMessage(R.string.mid_sdk_phone_binding_device_verified_alert_text)
        setCancelable(false)
    }

    fun withCallback(buttonCallback: () -> Unit): ConfirmDialogBuilder {
        setPositiveButton(R.string.mid_sdk_button_continue) { _, _ ->
            buttonCallback.invoke()
        }
        return this
    }

}
