/*
 * Adapts a Tracker to the Analytics interface. Events and screen views are passed through
 * unchanged, and push-token updates are ignored.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.Tracker
import com.dramevik.mobileid.sdk.analytics.Analytics

class TrackerAnalytics(private val tracker: Tracker) : Analytics {

    override fun updatePushToken(token: String) {
        // Not forwarded to the tracker.
    }

    override fun tagEvent(event: String, parameters: Map<String, String>) {
        tracker.onEvent(event, parameters)
    }

    override fun tagScreen(screen: String) {
        tracker.onScreenDisplayed(screen)
    }
}
