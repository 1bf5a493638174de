/*
 * Opens URIs in a Custom Tab whose toolbar uses the primary_medium color. It also checks whether
 * any installed app can host Custom Tabs. The check first lists activities that accept a browsable
 * https view intent. It then asks, package by package, whether that package exposes a service for
 * the Custom Tabs connection action. The first match answers true.
 */
package com.dramevik.mobileid.core.navigation.uri

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
import androidx.core.content.ContextCompat
import com.dramevik.mobileid.core.navigation.R

internal class ChromeTabUtils(
    private val context: Context,
) {

    /**
     * Open uri.
     */
    fun open(uri: Uri) {
        // Custom tab tinted with the app's primary color.
        CustomTabsIntent.Builder()
            .setToolbarColor(mainThemeColor())
            .build()
            .launchUrl(context, uri)
    }

    /**
     * Check if Chrome custom tabs supported.
     */
    fun isChromeTabSupported(): Boolean = resolveService(intentBrowsable())

    private fun intentBrowsable(): Intent = Intent(ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_BROWSABLE)
        // Only the https scheme is needed here, so the intent matches apps that register as web
        // browsers.
        data = Uri.fromParts("https", "", null)
    }

    private fun resolveService(activityIntent: Intent): Boolean {
        val pm: PackageManager = context.packageManager
        val activities: List<ResolveInfo> =
            pm.queryIntentActivities(activityIntent, PackageManager.MATCH_DEFAULT_ONLY)
        // When no activity handles the intent, the loop never runs and the result is false.
        for (info in activities) {
            val serviceIntent = Intent(ACTION_CUSTOM_TABS_CONNECTION)
            serviceIntent.setPackage(info.activityInfo.packageName)
            // Any one browser package with a Custom Tabs service is enough; the remaining packages
            // are not queried.
            if (pm.resolveService(serviceIntent, 0) != null) {
                return true
            }
        }
        return false
    }

    /**
     * The color is read from resources on each open call, so it follows the current context's
     * configuration.
     */
    @ColorInt
    private fun mainThemeColor(): Int = ContextCompat.getColor(context, R.color.primary_medium)
}
