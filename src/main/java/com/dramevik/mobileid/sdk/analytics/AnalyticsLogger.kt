/*
 * Creates an "Analytics"-tagged logger factory, used as a delegate for loggers.
 */
package com.dramevik.mobileid.sdk.analytics

import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory

internal object AnalyticsLogger {
    operator fun invoke(): MidSdkLoggerFactory = MidSdkLoggerFactory("Analytics")
}
