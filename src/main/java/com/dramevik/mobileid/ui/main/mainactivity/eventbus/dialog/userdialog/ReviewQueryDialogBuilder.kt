/*
 * Asks a user who likes the app to leave a store review. The positive answer turns off rating
 * queries and opens the store via ApplicationStore, and the negative only turns them off. The
 * neutral button just closes the dialog, leaving the query enabled.
 */
package com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.userdialog

import android.app.AlertDialog
import android.content.Context
import com.dramevik.mid.error.ErrorDialogBuilder
import com.dramevik.mobileid.appstore.ApplicationStore
import com.dortavan.eid.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class ReviewQueryDialogBuilder(context: Context, private val errorDialogBuilder: ErrorDialogBuilder) :
    AlertDialog.Builder(context), KoinComponent {

    private val appRatingHelper: AppRatingHelper by inject()

    init {
        setMessage(context.getString(R.string.mid_wl_app_rating_review_query))
        setCancelable(false)
        setPositiveButton(R.string.mid_wl_sure_bang) { _, _ ->
            startReview()
        }
        setNegativeButton(R.string.mid_wl_already_done) { _, _ ->
            appRatingHelper.disableRatingQuery()
        }
        setNeutralButton(R.string.mid_wl_maybe_later, null)
    }

    /**
     * disableRatingQuery runs before control passes to ApplicationStore, which receives the
     * errorDialogBuilder handed in by the previous dialog.
     */
    private fun startReview() {
        appRatingHelper.disableRatingQuery()
        ApplicationStore.start(context, errorDialogBuilder)
    }
}
