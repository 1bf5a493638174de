package com.dortavan.eid.claims

import android.os.Bundle
import com.dortavan.eid.R
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.view.InfoButtonsView
import guard.Keep

@Keep
internal class QRCodeErrorInfoActivity : ErrorInfoActivity() {
    override val name: String = "Error screen: QR code scan error"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        title = getString(R.string.error_info_title)

        setHeader(
            getString(R.string.error_info_title),
            R.color.palette_red
        )
        setMessage(message)

        // Only the primary button is labelled and shown here (text() makes it visible); no other
        // button of the view is touched.
        findViewById<InfoButtonsView>(R.id.buttons)!!
            .primary.also {
                it.text(getString(R.string.error_info_button))
            }
    }
}
