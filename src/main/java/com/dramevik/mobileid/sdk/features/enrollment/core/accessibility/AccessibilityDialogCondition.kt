package com.dramevik.mobileid.sdk.features.enrollment.core.accessibility

enum class AccessibilityDialogCondition {

    REQUIRED,
    NOT_REQUIRED
}
