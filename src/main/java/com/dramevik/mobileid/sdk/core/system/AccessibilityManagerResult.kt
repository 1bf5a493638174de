package com.dramevik.mobileid.sdk.core.system

import android.view.accessibility.AccessibilityManager

sealed class AccessibilityManagerResult {
    class Success(val accessibilityManager: AccessibilityManager) : AccessibilityManagerResult()
    object Failure : AccessibilityManagerResult()
}
