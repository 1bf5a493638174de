package com.dramevik.mid.iso18013.ui

import android.os.Bundle
import annotations.Keep
import co.gov.registraduria.zalnenix.R
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.common.logging.debug.Logger

@Keep
class IsoDeclinedInfoActivity : ErrorInfoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen tag is prefixed with ISO- so these log lines can be grouped with the other
        // ISO screens.
        Logger.log("ISO-${screenTag()}", "onCreate()")
        supportActionBar?.q(true)
        setTitle(getString(R.string.iso_declined_info_title))

        showTitle(getString(R.string.iso_declined_info_title), R.color.palette_red)
        showMessage(getString(R.string.iso_declined_info_message))

        // The primary button is only labelled and shown; no click handler is set here, so what it
        // does comes from the base activity.
        infoButtons().primary.apply {
            setLabel(getString(R.string.error_info_button))
            show()
        }
    }
}
