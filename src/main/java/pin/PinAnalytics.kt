package pin

import com.dramevik.mobileid.sdk.analytics.Analytics

/**
 * Holds the analytics instance used to send PIN verification events.
 */
internal class PinAnalytics(val analytics: Analytics)
