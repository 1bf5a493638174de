/*
 * Picks the runtime permission controller for sharing an ID by OS version: Bluetooth permissions
 * on API 31 and above, location permissions below that. It then ties the controller's navigation
 * to the activity's lifecycle.
 */
package com.dramevik.mobileid.shareid.ui

import android.app.Activity
import android.os.Build

import androidx.lifecycle.LifecycleOwner

import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.permission.BluetoothPermissionController
import com.dramevik.mobileid.permission.LocationPermissionController
import com.dramevik.mobileid.permission.PermissionController

object ShareIdPermissionsControllerProvider {

    fun provide(activity: Activity): PermissionController {
        val permissionController = when {
            hasSdk31() -> BluetoothPermissionController(activity)
            else -> LocationPermissionController(activity)
        }

        // The activity must also be a LifecycleOwner, such as a ComponentActivity, or this cast
        // throws ClassCastException.
        permissionController.observeNavigation(activity as LifecycleOwner)

        return permissionController
    }

    private fun hasSdk31(): Boolean {
        // VERSION_CODES.S is API 31, so API 31 gives the Bluetooth controller and API 30 gives the
        // location one.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }
}
