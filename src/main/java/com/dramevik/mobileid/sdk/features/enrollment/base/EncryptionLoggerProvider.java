/*
 * Each call builds a new logger factory tagged "Encryption"; nothing is cached.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory;

public final class EncryptionLoggerProvider {
    public static MidSdkLoggerFactory createLogger() {
        return new MidSdkLoggerFactory("Encryption");
    }
}
