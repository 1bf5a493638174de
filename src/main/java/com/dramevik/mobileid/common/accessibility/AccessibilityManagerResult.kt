package com.dramevik.mobileid.common.accessibility

import android.view.accessibility.AccessibilityManager

sealed class AccessibilityManagerResult {

    class Success(val accessibilityManager: AccessibilityManager) : AccessibilityManagerResult()

    object Failure : AccessibilityManagerResult()
}
