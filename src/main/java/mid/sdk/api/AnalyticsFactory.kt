/*
 * Supplies a Koin definition that builds an AnalyticsContainer from one built-in analytics
 * implementation, chosen by the config, plus any extra analytics the config supplies.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.analytics.AnalyticsContainer
import com.dramevik.mobileid.sdk.analytics.LocalyticsInitializer
import com.dramevik.mobileid.sdk.analytics.SdkExternalAnalytics
import com.dramevik.mobileid.sdk.analytics.SdkInternalAnalytics
import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AnalyticsFactory(private val config: AnalyticsConfig) :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // Enabled false creates external analytics via LocalyticsInitializer with the application
        // and the scope's DeviceInfo, while true yields internal analytics.
        val analytics = when (config.enabled) {
            false -> SdkExternalAnalytics(
                LocalyticsInitializer.create(
                    p1.androidApplication(),
                    p1.get<DeviceInfo>())
            )
            else -> SdkInternalAnalytics()
        }

        // listOfNotNull skips a null config.analytics, so the container holds one or two entries.
        return AnalyticsContainer(listOfNotNull(analytics, config.analytics))
    }
}
