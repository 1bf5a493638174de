package log;

import android.util.Log;

/**
 * The SDK logger that writes to Logcat through android.util.Log.
 */
public final class LogcatHolder implements SdkLogger {
    public static final LogcatHolder INSTANCE = new LogcatHolder();

    private LogcatHolder() {
    }

    @Override
    public void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void logError(String tag, String errorMessage, Throwable throwable) {
        Log.e(tag, errorMessage, throwable);
    }

    @Override
    public void i(String message) {
        Log.i("mobileID.Log", message);
    }

    @Override
    public void logWarning(String tag, String warningMessage) {
        Log.w(tag, warningMessage);
    }
}
