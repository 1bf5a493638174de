package com.dramevik.mobileid.common.permission

/**
 * The camera permission that the capture screens need before they start the camera.
 */
interface PermissionGate {
    fun isGranted(): Boolean
    fun request()
    fun onPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray, onResult: (Boolean) -> Unit)

    fun hasPermissions(): Boolean = isGranted()
    fun requestPermissions() = request()
}
