package instrumentation

import com.dramevik.mobileid.analytics.Analytics
import org.koin.core.context.GlobalContext

/**
 * Tags a navigation from a screen to the next through the app's [Analytics]. Throws when Koin has
 * not started or holds no [Analytics]; the callers swallow that so that navigation goes on.
 */
object AnalyticsTracker {
    const val NAVIGATION_EVENT = "Navigation"
    const val CALL_EVENT = "Call"

    fun track() {
        GlobalContext.get().get<Analytics>().tagEvent(NAVIGATION_EVENT, emptyMap())
    }

    /** Tags a call to the support line, the same way (the finger disability tutorial's dial button). */
    fun trackCall() {
        GlobalContext.get().get<Analytics>().tagEvent(CALL_EVENT, emptyMap())
    }
}
