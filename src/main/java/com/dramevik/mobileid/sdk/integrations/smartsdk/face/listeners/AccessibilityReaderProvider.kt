/*
 * Supplies an AccessibilityReader only when the system accessibility manager can be obtained and
 * is enabled, and returns null otherwise so callers can skip reading. The create factory wraps the
 * application context in an AccessibilityProvider. getReader queries that provider on every call,
 * so a change in accessibility settings takes effect on the next call.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners

import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.dramevik.mobileid.sdk.core.system.AccessibilityManagerResult
import com.dramevik.mobileid.sdk.core.system.AccessibilityProvider
import com.dramevik.mobileid.sdk.core.system.AccessibilityReader

internal class AccessibilityReaderProvider(
    private val accessibilityProvider: AccessibilityProvider,
) {

    companion object {
        fun create(applicationContext: Context): AccessibilityReaderProvider {
            return AccessibilityReaderProvider(AccessibilityProvider(applicationContext))
        }
    }

    fun getReader(): AccessibilityReader? {
        return when (val accessibilityManager = accessibilityProvider.getAccessibilityManager()) {
            is AccessibilityManagerResult.Success -> {
                val manager: AccessibilityManager = accessibilityManager.accessibilityManager
                // A manager that is found but disabled gives null, the same result as a failed
                // lookup.
                if (manager.isEnabled) AccessibilityReader(manager) else null
            }
            is AccessibilityManagerResult.Failure -> null
        }
    }

}
