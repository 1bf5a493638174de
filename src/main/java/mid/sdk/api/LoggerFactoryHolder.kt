/*
 * Supplies the status logger, created through LoggerHolder under the name "Status".
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory

internal object LoggerFactoryHolder {

    fun createStatusLoggerFactory(): MidSdkLoggerFactory {
        return LoggerHolder.createLogger("Status")
    }
}
