package mid.sdk.api

import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory

object LoggerHolder {
    /**
     * Creates a logger factory whose tag ends with the given type
     *
     * @param type which is the Class Name
     * @return Logger
     */
    fun createLogger(type: String): MidSdkLoggerFactory {
        return MidSdkLoggerFactory("" + type)
    }
    fun createDefaultLogger(): MidSdkLoggerFactory {
        return MidSdkLoggerFactory("")
    }
    fun createNotificationsLogger(): MidSdkLoggerFactory {
        return MidSdkLoggerFactory("mIdSdk.Notifications", "Login")
    }
}
