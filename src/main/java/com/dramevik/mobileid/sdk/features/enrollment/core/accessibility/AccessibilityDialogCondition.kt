package com.dramevik.mobileid.sdk.features.enrollment.core.accessibility

internal enum class AccessibilityDialogCondition {

    REQUIRED,
    NOT_REQUIRED
}
