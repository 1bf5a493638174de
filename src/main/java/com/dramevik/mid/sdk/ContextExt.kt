/*
 * Gives a context's analytics name, or null unless it implements AnalyticsInfo.
 */
package com.dramevik.mid.sdk

import android.content.Context
import com.dramevik.mobileid.sdk.analytics.AnalyticsInfo

internal val Context.analyticsName: String? get() = (this as? AnalyticsInfo)?.name
