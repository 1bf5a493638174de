package com.dramevik.mobileid.sdk

import android.app.Activity
import android.content.Intent

/**
 * Entry point for the navigation within the application
 */
interface Navigator {

    /**
     * Navigate to a given activity
     *
     * @param target activity to be opened. To be resolvable it must be declared into the host application AndroidManifest
     * @param intentBuilder lambda to provide additional configuration to the intent
     * @param clearStack when called from an [Activity], this flag controls if [Intent.FLAG_ACTIVITY_CLEAR_TASK]
     * should be added. (WARNING: using this flag might cause some misbehaviour for the host application)
     */
    fun navigate(
        target: Class<out Activity>,
        intentBuilder: (Intent) -> Unit = {},
        clearStack: Boolean = false
    )
}
