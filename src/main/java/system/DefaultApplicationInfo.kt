package system

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import com.dramevik.mobileid.sdk.core.system.ApplicationInfo
import com.dramevik.mobileid.sdk.core.system.versioning.Version
import com.dortavan.eid.R

/**
 * Application info read from the installed package and the bundled resources: the name from
 * app_name, the app version from the package's version name and code, the SDK version from
 * mid_sdk_version.
 */
internal class DefaultApplicationInfo(private val context: Context) : ApplicationInfo {

    override fun applicationId(): String = context.packageName

    override fun applicationName(): String = context.getString(R.string.app_name)

    override fun applicationVersion(): Version {
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, 0)
        }
        return Version.parse(
            packageInfo.versionName.orEmpty(),
            PackageInfoCompat.getLongVersionCode(packageInfo).toInt()
        )
    }

    override fun sdkVersion(): Version = Version.parse(context.getString(R.string.mid_sdk_version))
}
