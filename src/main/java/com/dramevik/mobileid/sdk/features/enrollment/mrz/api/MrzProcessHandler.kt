package com.dramevik.mobileid.sdk.features.enrollment.mrz.api

import android.app.Activity

/**
 * Callbacks the host supplies for leaving the MRZ flow and for the menu action.
 */
interface MrzProcessHandler {
    /**
     * Called when the MRZ enrollment is cancelled.
     */
    fun onEnrollmentCancel()

    /**
     * Called when the menu is clicked.
     * @param activity the activity the menu was clicked in
     */
    fun onMenuClick(activity: Activity)
}
