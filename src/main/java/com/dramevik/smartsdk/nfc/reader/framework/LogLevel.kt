package com.dramevik.smartsdk.nfc.reader.framework

/**
 * Type of log level.
 */
enum class LogLevel {
    INFO,
    DEBUG,
    ERROR,
    /**
     * NONE comes last, after every real level.
     */
    NONE
}
