/*
 * Decides when to ask the user to rate the app, keeping a disabled flag, a launch counter and a
 * version string in the cache as strings. Each check waits three seconds, bumps the counter and
 * then applies shouldShowDialog. legacyCheckToLaunch does this on GlobalScope's IO dispatcher and
 * shows the query dialog on the main thread. checkToLaunch instead returns the decision to its
 * coroutine caller.
 */
package com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.userdialog

import android.app.Activity

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.Environment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppRatingHelper(
    val cache: Cache,
    val environment: Environment,
) {

    var isDisabled: Boolean
        get() =
            cache.get(APP_RATING_DISABLED)?.toBoolean() ?: false
        set(value) {
            cache.set(APP_RATING_DISABLED, value.toString())
        }

    var launchCt: Int
        get() =
            cache.get(APP_RATING_LAUNCH_COUNT)?.toInt() ?: 0
        set(value) {
            cache.set(APP_RATING_LAUNCH_COUNT, value.toString())
        }

    var associatedVersion: String
        get() = cache.get(APP_RATING_VERSION) ?: ""
        set(value) {
            cache.set(APP_RATING_VERSION, value)
        }

    fun legacyCheckToLaunch(activity: Activity) {

        fun shouldShow() : Boolean {
            // Bump launch counter
            launchCt = launchCt.inc()
            launchCt
            return shouldShowDialog()
        }

        // Returning before the launch means the counter isn't bumped when rating is unsupported.
        if (!environment.supportAppRating) return
        GlobalScope.launch(Dispatchers.IO) {
            delay(RATINGS_DELAY)
            // isFinishing is checked first, so a finishing activity never reaches shouldShow and
            // never bumps the counter.
            if (!activity.isFinishing && shouldShow()) {
                withContext(Dispatchers.Main) {
                    AppRatingQueryDialogBuilder(activity)
                        .create()
                        .show()
                }
            }
        }
    }

    // This is a suspend function. May only be called within a coroutine.
    suspend fun checkToLaunch() : Boolean {
        delay(RATINGS_DELAY)
        // Unlike the legacy path, the delay runs first, so the caller waits three seconds even
        // when rating is unsupported.
        if (!environment.supportAppRating) return false
        // Bump launch counter
        launchCt = launchCt.inc()
        launchCt
        return shouldShowDialog()
    }

    fun disableRatingQuery() {
        isDisabled = true
    }

    fun reset() {
        isDisabled = false
        launchCt = 0
        associatedVersion = ""
    }

    // Shown on the initial launch threshold and then every LAUNCH_INTERVAL_SUBSEQUENT launches after it
    fun shouldShowDialog() : Boolean{
        if(!environment.supportAppRating) return false
        // With the constants below, this is true at counts 2, 32, 62 and so on. At 32, (32 - 2)
        // rem 30 = 0 gives true; at 33 the remainder is 1; at 1 the >= check fails. A disabled
        // flag blocks every count.
        return (!isDisabled
                && launchCt >= LAUNCH_INTERVAL_INITIAL
                && (launchCt == LAUNCH_INTERVAL_INITIAL
                || (launchCt - LAUNCH_INTERVAL_INITIAL).rem(LAUNCH_INTERVAL_SUBSEQUENT) == 0))
    }

    companion object {
        const val RATINGS_DELAY : Long = 3 * 1000
        const val LAUNCH_INTERVAL_INITIAL = 2
        const val LAUNCH_INTERVAL_SUBSEQUENT = 30
        const val APP_RATING_DISABLED = "APP_RATING_DISABLED"
        const val APP_RATING_LAUNCH_COUNT = "APP_RATING_LAUNCH_COUNT"
        const val APP_RATING_VERSION = "APP_RATING_VERSION"
    }
}
