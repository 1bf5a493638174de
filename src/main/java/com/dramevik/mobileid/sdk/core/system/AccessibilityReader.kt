/*
 * Makes accessibility services announce a given text by sending an announcement event through the
 * supplied manager.
 */
package com.dramevik.mobileid.sdk.core.system

import android.os.Build
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

class AccessibilityReader(
    private val accessibilityManager: AccessibilityManager
) {

    fun read(text: String) {
        getAccessibilityEvent().apply {
            eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            this.text.add(text)
            accessibilityManager.sendAccessibilityEvent(this)
        }
    }

    private fun getAccessibilityEvent(): AccessibilityEvent =
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            AccessibilityEvent()
        } else {
            @Suppress("DEPRECATION")
            AccessibilityEvent.obtain()
        }

}
