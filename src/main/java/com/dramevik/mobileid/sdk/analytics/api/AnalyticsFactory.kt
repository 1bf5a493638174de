/*
 * Picks the Analytics implementation: a new SdkInternalAnalytics per call when internal, otherwise
 * the ExternalAnalytics resolved from Koin.
 */
package com.dramevik.mobileid.sdk.analytics.api

import com.dramevik.mobileid.sdk.analytics.Analytics
import com.dramevik.mobileid.sdk.analytics.internal.SdkInternalAnalytics
import org.koin.core.Koin

internal class AnalyticsFactory(private val koin: Koin) {
    fun create(isInternal: Boolean): Analytics =
        if (isInternal) {
            SdkInternalAnalytics()
        } else {
            koin.get<ExternalAnalytics>()
        }
}
