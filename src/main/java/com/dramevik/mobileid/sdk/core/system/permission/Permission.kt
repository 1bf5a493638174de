/*
 * Contract for one runtime permission: its name, request code and grant state, requesting it, and
 * passing a request result to a Boolean callback.
 */
package com.dramevik.mobileid.sdk.core.system.permission

interface Permission {
    val permissionName: String
    val requestCode: Int
    val hasPermission: Boolean
    fun requestPermission()
    fun canRequest(): Boolean
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray, onPermission: (Boolean) -> Unit)
}
