/*
 * Shows an error screen for a failed QR code scan. show() puts the message into the Intent under
 * MESSAGE_TAG and starts the activity. onCreate then fills the header, title and message through
 * the helpers inherited from ErrorInfoActivity, and binds the dynamic buttons through
 * ViewActionBinder under VIEW_ID. The Up arrow is drawn as a close icon and sent to the back
 * dispatcher, so it acts like Back.
 */
package com.dramevik.mobileid.ui.errors

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.ui.main.viewaction.ViewActionBinder
import com.dortavan.eid.R
import guard.ActivityGuard
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class QrCodeErrorInfoActivity : ErrorInfoActivity() {

    /**
     * Koin resolves the binder lazily with this activity as its parameter, so it is first created
     * when onCreate uses it, after super.onCreate has run.
     */
    private val viewActionBinder: ViewActionBinder by inject() {
        parametersOf(this)
    }

    companion object {

        @JvmStatic
        fun show(context: Context, message: String) {
            val intent = Intent(context, QrCodeErrorInfoActivity::class.java).apply {
                putExtra(MESSAGE_TAG, message)
            }
            ActivityGuard.verify()
            context.startActivity(intent)
        }

        const val VIEW_ID = "QRCodeError"
    }

    override val name = "Error Screen: QR Code Scan Error Screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(com.dramevik.mid.sdk.R.drawable.ic_close)
        title = getString(R.string.mid_wl_error_info_title)
        // The action-bar title and the red header use the same string resource.
        val headerText = getString(R.string.mid_wl_error_info_title)
        setHeader(headerText, R.color.palette_red)
        setMessage(message)

        // VIEW_ID selects which actions the binder puts into the inherited dynamicButtonsView.
        viewActionBinder.bindActions(VIEW_ID, dynamicButtonsView)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sending Up through the dispatcher runs any registered back callbacks. Returning true
        // marks the navigation as handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
