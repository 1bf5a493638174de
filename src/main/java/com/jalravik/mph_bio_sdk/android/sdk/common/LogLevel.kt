package com.jalravik.mph_bio_sdk.android.sdk.common

/** How much the SDK logs; DISABLE turns logging off. */
enum class LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    DISABLE
}
