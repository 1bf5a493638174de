/*
 * Source of loggers for the credentials code, each tagged "Credentials".
 */
package credentials;

import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory;

public final class CredentialsLogger {

    /**
     * The nested holder creates one instance when the class loads but declares no state.
     */
    public static final class LoggerHolder {
        public static final LoggerHolder instance = new LoggerHolder();
    }

    /**
     * Each call builds a new factory rather than returning a shared one.
     */
    public static MidSdkLoggerFactory createLogger() {
        return new MidSdkLoggerFactory("Credentials");
    }
}
