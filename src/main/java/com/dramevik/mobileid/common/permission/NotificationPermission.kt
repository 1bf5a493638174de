package com.dramevik.mobileid.common.permission

import android.Manifest
import android.app.Activity
import android.os.Build

/**
 * POST_NOTIFICATIONS exists from Android 13 on; below it notifications need no permission.
 */
class NotificationPermission(activity: Activity) : ActivityPermission(activity) {
    override val permissionNames: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.POST_NOTIFICATIONS) else emptyArray()
    override val requestCode: Int = 103
}
