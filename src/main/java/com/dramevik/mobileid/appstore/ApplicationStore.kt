package com.dramevik.mobileid.appstore

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.error.ErrorDialogBuilder
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dortavan.eid.R
import guard.ActivityGuard

/**
 * Allows to start the application store dedicated to the application.
 * @see ApplicationStore.start
 */
object ApplicationStore {

    private val log: Logger by LoggerFactory()

    /** The package name of the application store.  */
    const val APP_STORE_PACKAGE_NAME = "com.android.vending"

    /**
     * Start the application store dedicated to the application.
     * @param context the context
     * @param errorDialogBuilder the error dialog builder
     */
    fun start(context: Context, errorDialogBuilder: ErrorDialogBuilder) {
        val intent: Intent
        try {
            intent = getIntent(context)
        } catch (e: ActivityNotFoundException) {
            log.e("Application Store not installed", e)
            showError(context, errorDialogBuilder)
            return
        }

        try {
            // Runs before every startActivity in this class, and a failure here must not stop the
            // store from opening.
            ActivityGuard.beforeStartActivity()
        } catch (e: Exception) {
            // errors of the guard are ignored
        }
        try {
            context.startActivity(intent)
            // Returning here means the error dialog appears only when the launch fails.
            return
        } catch (e: ActivityNotFoundException) {
            log.e("Application Store not installed", e)
        }

        showError(context, errorDialogBuilder)
    }

    /**
     * Extract the intent to open the appstore URL.
     * @see ApplicationStore.start
     * @param context the context
     * @return the new intent
     */
    private fun getIntent(context: Context): Intent {
        val rateIntent = Intent(Intent.ACTION_VIEW)
        // The resource prefix with this app's package name appended, so the store opens this app's
        // own page.
        val url = context.getString(R.string.application_store_url) + context.packageName
        rateIntent.data = Uri.parse(url)
        // Pinned to the store package, so if the store is absent the launch fails instead of
        // falling back to another handler.
        rateIntent.setPackage(APP_STORE_PACKAGE_NAME)
        return rateIntent
    }

    /**
     * show a dialog to inform the user that the Play Store is not available on the device
     */
    private fun showError(context: Context, errorDialogBuilder: ErrorDialogBuilder) {
        // The dialog has only an OK button with no listener, so it just dismisses.
        errorDialogBuilder.newBuilder(context)
                .setMessage(R.string.mid_wl_error_no_play_store)
                .setPositiveButton(R.string.mid_wl_ok, null)
                .create()
                .show()
    }
}
