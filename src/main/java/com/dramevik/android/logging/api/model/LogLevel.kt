/*
 * Defines four logging levels, with ordinals following declaration order.
 */
package com.dramevik.android.logging.api.model

enum class LogLevel {
    TRANSACTION_TIME,
    TROUBLESHOOTING,
    DEBUG,
    NONE
}
