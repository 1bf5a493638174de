/*
 * Wraps one Analytics instance in a holder that exposes it unchanged.
 */
package pin

import com.dramevik.mobileid.sdk.analytics.Analytics

class AnalyticsHolder(val analytics: Analytics)
