package com.dramevik.smartsdk.nfc.reader.analytics.event

internal enum class Status {
    SUCCESS,
    FAILURE
}
