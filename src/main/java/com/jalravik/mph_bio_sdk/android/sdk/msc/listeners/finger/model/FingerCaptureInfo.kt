package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.finger.model

/** Distance feedback for finger capture. */
enum class FingerCaptureInfo {
    TOO_CLOSE,
    TOO_FAR,
    OPTIMAL
}
