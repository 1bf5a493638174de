package com.dramevik.mobileid.sdk.features.enrollment.nfc.api

import android.app.Activity

/**
 * This interface allow to get information about NFC process.
 */
public interface NfcProcessHandler {

    /**
     * Called when user is pressing menu button in the toolbar.
     *
     * @param activity [Activity] - The main activity
     */
    public fun onMenuClick(activity: Activity)

    /**
     * Called when user interrupts the NFC enrollment process when scanning NFC or taking picture.
     */
    public fun onEnrollmentCancel()

    /**
     * Called when NFC enrollment process is failed.
     *
     * @param exception [Exception] - The exception that caused the failure
     */
    public fun onEnrollmentFailure(exception: Exception)
}
