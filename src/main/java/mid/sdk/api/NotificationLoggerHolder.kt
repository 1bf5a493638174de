/*
 * Exposes a logger factory tagged "Notifications", and @JvmStatic lets Java call it statically.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory

object NotificationLoggerHolder {
    @JvmStatic
    fun createNotificationsLogger(): MidSdkLoggerFactory = LoggerHolder.createLogger("Notifications")
}
