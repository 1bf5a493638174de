/*
 * Stand-in for the Localytics SDK's logger (see Localytics.java): it writes to the Android log.
 */
package com.localytics.androidx;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Localytics";
    private static final Logger INSTANCE = new Logger();

    public enum LogLevel {
        WARN, ERROR
    }

    private Logger() {
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void log(LogLevel level, String message) {
        log(level, message, null);
    }

    public void log(LogLevel level, String message, Throwable error) {
        if (level == LogLevel.ERROR) {
            Log.e(TAG, message, error);
        } else {
            Log.w(TAG, message, error);
        }
    }
}
