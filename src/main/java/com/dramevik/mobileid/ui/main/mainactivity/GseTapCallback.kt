/*
 * Handles tap results from the SDK: a success logs the tap and opens the notifications screen
 * through the activity's navigation, and an error does nothing.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import co.zalnenix.sdk.model.callback.CustomCallback

class GseTapCallback(private val activity: MainActivity): CustomCallback{
    override fun onSuccess(value: Any) {
        activity.gseLog.d("ON_TAP:ON_SUCCESS")
        activity.mainNavigation.toANotifications()
    }

    override fun onError(error: String) {
        // Errors are ignored.
    }
}
