package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.appcompat.widget.AppCompatImageButton

fun AppCompatImageButton.setAccessibilityAction(action: String) {
  accessibilityDelegate = ActionAccessibilityDelegate(action)
}
