package com.dramevik.mobileid.common.permission

import android.Manifest
import android.app.Activity

class CameraPermission(activity: Activity) : ActivityPermission(activity) {
    override val permissionNames: Array<String> = arrayOf(Manifest.permission.CAMERA)
    override val requestCode: Int = 100
}
