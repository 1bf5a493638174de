/*
 * Supplies the camera permission name and the fixed request code 100 to the shared activity
 * permission handling it extends.
 */
package com.dramevik.mobileid.sdk.core.system.permission

import android.Manifest
import android.app.Activity
import system.ActivityPermission

internal class CameraPermission(activity: Activity) : ActivityPermission(activity) {

    override val requestCode: Int
        get() = 100

    override val permissionName: String
        get() = Manifest.permission.CAMERA

}
