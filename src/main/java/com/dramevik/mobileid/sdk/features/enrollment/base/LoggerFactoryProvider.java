/*
 * Each call builds a new logger factory tagged "ENROLLMENT"; nothing is cached.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory;

public final class LoggerFactoryProvider {
    public static MidSdkLoggerFactory createLogger() {
        return new MidSdkLoggerFactory("ENROLLMENT");
    }
}
