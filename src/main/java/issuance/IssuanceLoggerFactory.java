/*
 * Builds a new MidSdkLoggerFactory tagged "Issuance" on every call, with no caching.
 */
package issuance;

import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory;

public final class IssuanceLoggerFactory {
    public static MidSdkLoggerFactory createLogger() {
        return new MidSdkLoggerFactory("Issuance");
    }
}
