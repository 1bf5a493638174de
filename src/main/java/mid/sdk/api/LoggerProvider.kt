/*
 * Exposes a Logger whose value comes from a per-instance MidSdkLoggerFactory, which acts as a
 * property delegate.
 */
package mid.sdk.api

import android.app.Application
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.api.configuration.MobileIDConfiguration
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory

internal class LoggerProvider(
    application: Application,
    configuration: MobileIDConfiguration,
    analyticsConfig: AnalyticsConfig
) {

    private val loggerFactory = MidSdkLoggerFactory()

    /**
     * Each read of log goes through the factory's getValue operator.
     */
    val log: Logger by loggerFactory

}
