/*
 * Turns app events into styled snackbars and hands them to SnackBar: the success colour for
 * credential updates and successes, the error colour for errors, with white action text in every
 * case.
 */
package com.dramevik.mobileid.ui.main

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.sdk.api.events.PackageDiff
import com.dortavan.eid.R

class SnackBarController(
    private val resourcesProvider: ResourcesProvider,
    private val snackBar: SnackBar
) {
    fun showCredentialUpdatedSnackBar(
        credentialName: String,
        packageDiff: PackageDiff
    ) {
        // A diff with no attribute or media changes shows nothing; when shown, the default
        // indefinite duration keeps it up until dismissed.
        if (packageDiff.attributes.isNotEmpty() || packageDiff.media.isNotEmpty()) {
            val message = resourcesProvider.getString(R.string.mid_wl_licence_updated, credentialName)
            snackBar.show(
                message,
                backgroundColor = resourcesProvider.getColor(R.color.accent_success),
                textActionColor = resourcesProvider.getColor(com.dramevik.mid.sdk.R.color.white)
            )
        }
    }

    /**
     * Passing a duration here and in showErrorSnackBar makes these messages hide on their own,
     * unlike the credential update.
     */
    fun showSuccessSnackBar(message: String) {
        snackBar.show(
            message,
            backgroundColor = resourcesProvider.getColor(R.color.accent_success),
            textActionColor = resourcesProvider.getColor(com.dramevik.mid.sdk.R.color.white),
            duration = SNACKBAR_DEFAULT_DURATION
        )
    }

    fun showErrorSnackBar(message: String) {
        snackBar.show(
            message,
            backgroundColor = resourcesProvider.getColor(R.color.accent_error),
            textActionColor = resourcesProvider.getColor(com.dramevik.mid.sdk.R.color.white),
            duration = SNACKBAR_DEFAULT_DURATION
        )
    }

    companion object {
        /**
         * Custom snackbar duration in milliseconds, so success and error messages hide after five
         * seconds.
         */
        const val SNACKBAR_DEFAULT_DURATION = 5000
    }
}
