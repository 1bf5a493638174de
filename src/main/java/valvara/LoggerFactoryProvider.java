package valvara;

import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory;

public final class LoggerFactoryProvider {
    public static MidSdkLoggerFactory createLoggerFactory() {
        return new MidSdkLoggerFactory("WalletConfiguration");
    }
}
