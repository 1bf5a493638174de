package com.dramevik.mobileid.common.permission

import android.Manifest
import android.app.Activity

/**
 * Location, which Bluetooth LE scanning needs below Android 12.
 */
class LocationPermission(activity: Activity) : ActivityPermission(activity) {
    override val permissionNames: Array<String> = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    override val requestCode: Int = 101
}
