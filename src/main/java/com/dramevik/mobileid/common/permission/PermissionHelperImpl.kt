package com.dramevik.mobileid.common.permission

import android.app.Activity

class PermissionHelperImpl(activity: Activity) : PermissionGate {
    private val cameraPermission = CameraPermission(activity)

    override fun isGranted(): Boolean = cameraPermission.hasPermission
    override fun request() = cameraPermission.requestPermission()
    override fun onPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray, onResult: (Boolean) -> Unit) =
        cameraPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, onResult)
}
