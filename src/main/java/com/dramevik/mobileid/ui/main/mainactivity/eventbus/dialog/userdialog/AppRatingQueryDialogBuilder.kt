/*
 * Builds the first step of the app rating dialog chain: a question that names the app. A positive
 * answer opens the review question and a negative one opens the feedback question. Settings and
 * ErrorDialogBuilder come from Koin, and the error builder is passed on to the review step.
 */
package com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.userdialog

import android.app.AlertDialog
import android.content.Context
import com.dramevik.mid.error.ErrorDialogBuilder
import com.dramevik.mobileid.common.configuration.Settings
import com.dortavan.eid.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class AppRatingQueryDialogBuilder(context: Context) : AlertDialog.Builder(context),
    KoinComponent {

    private val settings: Settings by inject()
    private val errorDialogBuilder: ErrorDialogBuilder by inject()

    init {
        setMessage(
            context.getString(
                R.string.mid_wl_app_rating_query,
                settings.appName
            )
        )
        // Not cancelable, so the user has to pick one of the two buttons to move along the chain.
        setCancelable(false)
        setPositiveButton(R.string.mid_wl_yes_bang) { _, _ ->
            ReviewQueryDialogBuilder(context, errorDialogBuilder).create().show()
        }
        setNegativeButton(R.string.mid_wl_not_really) { _, _ ->
            FeedbackQueryDialogBuilder(context).create().show()
        }
    }
}
