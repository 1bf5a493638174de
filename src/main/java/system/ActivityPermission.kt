/*
 * Implements Permission for the single runtime permission named by permissionName, checked and
 * requested through the given Activity. requestPermission opens the system dialog only when the
 * permission is missing, and the Activity's result callback must be forwarded to
 * onRequestPermissionsResult, which reacts only to its own requestCode.
 */
package system

import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.dramevik.mobileid.sdk.core.system.permission.Permission

internal abstract class ActivityPermission(private val activity: Activity) : Permission {

    final override fun canRequest(): Boolean {
        // True only when the user denied before without choosing not to be asked again; it is also
        // false before any request.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionName)
    }

    final override val hasPermission: Boolean
        get() = ContextCompat.checkSelfPermission(activity, permissionName) == PackageManager.PERMISSION_GRANTED

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        onPermission: (granted: Boolean) -> Unit
    ) {
        // Results for other request codes are ignored and onPermission is not called.
        if (this.requestCode == requestCode) {
            val permissionIndex = permissions.indexOf(permissionName)
            // A result that lacks this permission, such as the empty arrays of a cancelled
            // request, is reported as denied.
            if (permissionIndex >= 0) {
                onPermission(grantResults[permissionIndex] == PackageManager.PERMISSION_GRANTED)
            } else {
                onPermission(false)
            }
        }
    }

    final override fun requestPermission() {
        // When already granted, no dialog is shown and no result callback follows.
        if (!hasPermission) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(permissionName),
                requestCode
            )
        }
    }

    final override fun toString(): String {
        // For a granted camera permission this gives "android.permission.CAMERA" - GRANTED.
        val status = if (hasPermission) "GRANTED" else "NOT GRANTED"

        return "\"$permissionName\" - $status"
    }
}
