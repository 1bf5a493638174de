package mid.sdk.api

import android.content.Context
import com.dramevik.mobileid.sdk.api.configuration.MobileIDConfiguration

class SdkInitializer(
    context: Context,
    configuration: MobileIDConfiguration,
    analyticsConfig: AnalyticsConfig
) {
    init {
        KoinHolder.initializeKoin(context, configuration, analyticsConfig)
    }
}
