package com.dramevik.mobileid.common.permission

/**
 * A runtime permission (or group of permissions) that a screen checks, requests and gets the
 * outcome of.
 */
interface Permission {
    val permissionNames: Array<String>
    val requestCode: Int
    val hasPermission: Boolean
    fun requestPermission()

    /**
     * True when the system asks for a rationale first, that is after the user has refused once.
     */
    fun canRequest(): Boolean

    /**
     * Answers only results that carry this permission's request code; onPermission receives
     * whether every permission was granted.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray, onPermission: (Boolean) -> Unit)
}
