/*
 * Fills the shared error screen for an unsupported device. After the base onCreate it sets a fixed
 * error code, image, header and message. It then has the view action binder attach the actions for
 * VIEW_ID to the base screen's dynamic buttons area.
 */
package com.dramevik.mobileid.enrollment.ui

import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.ui.main.viewaction.ViewActionBinder
import com.dortavan.eid.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class UnsupportedDeviceActivity : ErrorInfoActivity() {

    companion object {
        const val VIEW_ID = "UnsupportedDevice"
    }

    /**
     * Injected lazily with this activity as a parameter, and first resolved in onCreate after
     * super.onCreate.
     */
    private val viewActionBinder: ViewActionBinder by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(this) {
            setErrorCode(6038009)
            setImage(ErrorInfoActivity.ImageType.MAN.value)
            setHeader(getString(R.string.mid_wl_icao_nfc_error_device_not_supported_header))
            setMessage(getString(R.string.mid_wl_icao_nfc_error_device_not_supported_message))
        }

        viewActionBinder.bindActions(VIEW_ID, getDynamicButtonsView())
    }
}
