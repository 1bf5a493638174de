/*
 * Gives access to accessibility state: fetches the AccessibilityManager as a success or failure
 * result and reads the secure accessibility-enabled setting.
 */
package com.dramevik.mobileid.sdk.core.system

import android.content.Context
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import com.dramevik.mobileid.sdk.cache.log.LoggerFactory

class AccessibilityProvider(private val context: Context) {

    private val log by LoggerFactory("AccessibilityProvider")

    fun getAccessibilityManager(): AccessibilityManagerResult {
        val systemService = context.getSystemService(Context.ACCESSIBILITY_SERVICE)
        // A null system service yields Failure instead of throwing.
        return if (systemService != null) {
            AccessibilityManagerResult.Success(systemService as AccessibilityManager)
        } else {
            AccessibilityManagerResult.Failure
        }
    }

    fun isAccessibilityEnabled(): Boolean {
        return try {
            val result = Settings.Secure.getInt(context.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED)
            // Any positive stored value counts as enabled, so 1 is true and 0 is false.
            result > 0
        } catch (exception: Settings.SettingNotFoundException) {
            log.e("Unable to check accessibility enabled status", exception)
            false
        }
    }
}
