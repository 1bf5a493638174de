package com.dramevik.mobileid.sdk.integrations.smartnfc.api.model

enum class NfcLocation {
    TOP,
    MIDDLE,
    BOTTOM,
    SWIPE
}
