/*
 * Logging levels from DEBUG to ERROR, with DISABLE as the default.
 */
package com.dramevik.common.capturesdk.core.engine.diagnostics.settings

enum class LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    DISABLE
}
