/*
 * Preconfigures an AlertDialog builder that offers three choices: close the dialog, capture and
 * send the log through Logcat, or send a plain feedback email. The dialog is not cancelable, so it
 * closes only through one of its buttons.
 */
package com.dramevik.mobileid.common.contact

import android.app.AlertDialog
import android.content.Context
import com.dramevik.mobileid.common.R
import com.dramevik.mobileid.common.log.Logcat

class FeedbackDialogBuilder(context: Context, private val logcat: Logcat, private val emailFeedback: EmailFeedback):
    AlertDialog.Builder(context) {

    init {
        setTitle(context.getString(R.string.mid_wl_common_feedback_dialog_title))
        setMessage(context.getString(R.string.mid_wl_common_feedback_dialog_message))
        setCancelable(false)
        // This button only dismisses the dialog; nothing is captured or sent.
        setNeutralButton(context.getString(R.string.mid_wl_common_feedback_dialog_neutral_button)) { dialog, _ ->
            dialog.dismiss()
        }
        // capture is called before send on the same Logcat instance.
        setPositiveButton(R.string.mid_wl_common_feedback_dialog_positive_button) { _, _ ->
            logcat.capture()
            logcat.send()
        }
        // Uses EmailFeedback's defaults, so the email has an empty body and no attachment.
        setNegativeButton(R.string.mid_wl_common_feedback_dialog_negative_button) { _, _ ->
            emailFeedback.send()
        }

    }
}
