package com.dramevik.mobileid.sdk.features.enrollment.core.accessibility

enum class NextAction {

    NEXT_TRY,
    RESTART,
    SHOW_DIALOG
}
