/*
 * Checks whether Google Play services are usable, doing the work on the IO dispatcher. A success
 * is cached in a companion flag shared by every instance, so later calls return true at once. A
 * failure is not cached and is checked again next time. On failure the check switches to the main
 * thread to show a resolution dialog for the given activity, or logs the error if the user cannot
 * resolve it.
 */
package com.dortavan.eid.app

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.dramevik.mobileid.common.log.LoggerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GooglePlayServicesChecker(private val activity: Activity) {
    private val log by LoggerFactory()

    companion object {
        // Request code passed to getErrorDialog to identify the resolution result.
        const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

        var playServicesCheckedSuccess = false
    }

    suspend fun check(): Boolean {
        return withContext(Dispatchers.IO) {
            if (playServicesCheckedSuccess) {
                return@withContext true
            }

            val apiAvailability = GoogleApiAvailability.getInstance()
            val result = apiAvailability.isGooglePlayServicesAvailable(MobileIdApplication.get())
            // Only SUCCESS counts as available; any other code, even a resolvable one, makes
            // check() return false.
            val available = (result == ConnectionResult.SUCCESS)

            if (available) {
                playServicesCheckedSuccess = true
            } else {
                // Dialogs must be created and shown on the main thread, so the UI handling leaves
                // the IO dispatcher here.
                withContext(Dispatchers.Main) {
                    onGooglePlayServicesNotAvailable(apiAvailability, result)
                }
            }

            available
        }
    }

    private fun onGooglePlayServicesNotAvailable(
        apiAvailability: GoogleApiAvailability,
        result: Int
    ) {
        if (apiAvailability.isUserResolvableError(result)) {
            val dialog = apiAvailability.getErrorDialog(
                activity,
                result,
                PLAY_SERVICES_RESOLUTION_REQUEST
            ) {
                // Runs when the user cancels the error dialog.
                MobileIdApplication.taskOut()
            }

            // getErrorDialog can return null, in which case nothing is shown.
            dialog?.show()
        } else {
            log.e("Google Play not supported! (result code = $result)")
        }
    }
}
