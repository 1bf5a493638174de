package com.dramevik.mobileid.sdk.features.enrollment.core.accessibility

internal enum class NextAction {

    NEXT_TRY,
    RESTART,
    SHOW_DIALOG
}
