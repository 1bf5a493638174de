package com.dramevik.smartsdk.nfc.reader.analytics.event

enum class Status {
    SUCCESS,
    FAILURE
}
