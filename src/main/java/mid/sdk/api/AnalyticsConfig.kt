package mid.sdk.api

import com.dramevik.mobileid.sdk.analytics.Analytics

class AnalyticsConfig(
    analytics: TrackerAnalytics?,
    val enabled: Boolean
) {
    val analytics: Analytics? = analytics
}
