package mid.sdk.api

import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory

internal object LoggerFactories {
    /**
     * Each call delegates to the provider, so any caching is up to SdkLoggerFactoryProvider.
     */
    fun createLoggerFactory(): MidSdkLoggerFactory {
        return SdkLoggerFactoryProvider.loggerFactory()
    }
}
