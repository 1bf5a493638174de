package com.dramevik.mobileid.common.permission

import android.Manifest
import android.app.Activity

/**
 * The nearby-devices permissions of Android 12 and later.
 */
class BluetoothPermission(activity: Activity) : ActivityPermission(activity) {
    override val permissionNames: Array<String> = arrayOf(
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.BLUETOOTH_ADVERTISE
    )
    override val requestCode: Int = 102
}
