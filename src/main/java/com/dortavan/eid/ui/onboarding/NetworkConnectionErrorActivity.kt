/*
 * Shows a no-connection error screen built on ErrorInfoActivity, with a close icon in the action
 * bar and a single action button that reports RESULT_OK to the caller before finishing.
 */
package com.dortavan.eid.ui.onboarding

import android.app.Activity
import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity

class NetworkConnectionErrorActivity : ErrorInfoActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(com.dramevik.mobileid.commonui.R.drawable.ic_close)

        title = resources.getString(com.dramevik.mobileid.R.string.mid_wl_error_info_title)

        setHeader(resources.getString(com.dramevik.mobileid.R.string.mid_wl_no_connection_error_title))
        setImage(ImageType.ICON_ERROR)
        setMessage(resources.getString(com.dramevik.mobileid.R.string.mid_wl_no_connection_error_message))

        setActionButtons()
    }

    /**
     * The close icon goes through the back-press dispatcher, so it acts exactly like the system
     * back action; returning true marks the up event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private fun setActionButtons() {
        getDynamicButtonsView().addActionView(getString(com.dramevik.mobileid.R.string.mid_wl_welcome_dialog_button)) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
