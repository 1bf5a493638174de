/*
 * Asks an unhappy user whether to send feedback. Either answer turns off future rating queries
 * through AppRatingHelper, and only the positive answer also starts an email through
 * EmailFeedback.
 */
package com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.userdialog

import android.app.AlertDialog
import android.content.Context
import com.dramevik.mobileid.common.contact.EmailFeedback
import com.dortavan.eid.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class FeedbackQueryDialogBuilder(context: Context) : AlertDialog.Builder(context),
    KoinComponent {

    private val appRatingHelper: AppRatingHelper by inject()
    private val emailFeedback: EmailFeedback by inject()

    init {
        setMessage(context.getString(R.string.mid_wl_app_rating_feedback_query))
        // With cancelling disabled, the dialog closes only through a button, and each button calls
        // disableRatingQuery.
        setCancelable(false)
        setPositiveButton(R.string.mid_wl_yes) { _, _ ->
            appRatingHelper.disableRatingQuery()
            emailFeedback.send()
        }
        setNegativeButton(R.string.mid_wl_no_thanks) { _, _ ->
            appRatingHelper.disableRatingQuery()
        }
    }
}
