/*
 * Holds one Analytics instance so it can be injected as a singleton.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.analytics.Analytics

internal class AnalyticsHolder(val analytics: Analytics) {
    companion object
}
