package com.dramevik.mobileid.common.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat

/**
 * Makes accessibility services announce the view's click as the given action, for example
 * "Double tap to open options" instead of "Double tap to activate".
 */
fun View.changeAccessibilityActionAnnouncement(announcement: String) {
    ViewCompat.replaceAccessibilityAction(this, AccessibilityActionCompat.ACTION_CLICK, announcement, null)
}
