/*
 * Shows the declined result of an ISO request as an error-info screen, with a red header, a
 * message, an up arrow and one button that goes back.
 */
package com.dramevik.mid.iso18013.ui

import android.os.Bundle
import androidx.annotation.Keep
import com.dortavan.eid.R
import com.dramevik.mid.error.activity.ErrorInfoActivity

@Keep
class IsoDeclinedInfoActivity : ErrorInfoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log.d("ISO-$TAG onCreate()")
        // Adds the up arrow in the action bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(getString(R.string.iso_declined_info_title))

        setHeader(getString(R.string.iso_declined_info_title), R.color.palette_red)
        setMessage(getString(R.string.iso_declined_info_message))

        // The primary button goes back, as the base activity's default button does.
        dynamicButtonsView.addActionView(getString(R.string.error_info_button)) { onBackPressed() }
    }
}
