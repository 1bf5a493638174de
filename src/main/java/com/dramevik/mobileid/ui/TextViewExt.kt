package com.dramevik.mobileid.ui

import android.view.accessibility.AccessibilityEvent
import android.widget.TextView

fun TextView.setAndFocusForAccessibility(textValue: String, hintValue: String? = null) {
    this.text = textValue
    hintValue?.let { this.hint = hintValue }

    this.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
}
