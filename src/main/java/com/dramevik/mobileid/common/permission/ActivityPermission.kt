package com.dramevik.mobileid.common.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * A [Permission] checked and requested through an activity.
 */
abstract class ActivityPermission(protected val activity: Activity) : Permission, PermissionChecker {

    override val hasPermission: Boolean
        get() = permissionNames.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }

    override fun requestPermission() {
        ActivityCompat.requestPermissions(activity, permissionNames, requestCode)
    }

    override fun canRequest(): Boolean =
        permissionNames.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        onPermission: (Boolean) -> Unit
    ) {
        if (requestCode != this.requestCode) return
        onPermission(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }
}
