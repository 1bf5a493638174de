package mid.sdk.api

import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory

internal object LoggerFactories {
    /**
     * Each call builds a new factory.
     */
    fun createLoggerFactory(): MidSdkLoggerFactory {
        return MidSdkLoggerFactory()
    }
}
