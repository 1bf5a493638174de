package mid.sdk.api

import com.dramevik.mobileid.sdk.analytics.Analytics

internal class AnalyticsHolder2(val analytics: Analytics)
