package com.jalravik.mph_bio_sdk.android.sdk.common;

/** Options that carry the log level of a capture. */
public interface LogSettings {
    LogLevel getLogLevel();
}
