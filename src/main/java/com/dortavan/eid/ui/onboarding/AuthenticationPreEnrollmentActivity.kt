/*
 * Shows a no-connection error screen on top of the shared error-info layout, with a header, an
 * error icon, a message and one action button. The toolbar close icon and system back both leave
 * through the back dispatcher, while only the button reports RESULT_OK.
 */
package com.dortavan.eid.ui.onboarding

import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.R

class AuthenticationPreEnrollmentActivity : ErrorInfoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(com.dramevik.mobileid.commonui.R.drawable.ic_close)
        title = resources.getString(R.string.mid_wl_error_info_title)
        setHeader(resources.getString(R.string.mid_wl_no_connection_error_title))
        setImage(ImageType.ICON_ERROR)
        setMessage(resources.getString(R.string.mid_wl_no_connection_error_message))
        setActionButtons()
    }

    /**
     * Routing Up through the back dispatcher makes the close icon behave exactly like system back,
     * so any registered back callbacks still run.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private fun setActionButtons() {
        getDynamicButtonsView().addActionView(getString(R.string.mid_wl_welcome_dialog_button)) {
            // Leaving by close or back sets no result, so the caller gets Android's default
            // RESULT_CANCELED and can tell that path apart from this button.
            setResult(RESULT_OK)
            finish()
        }
    }
}
