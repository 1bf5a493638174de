/*
 * Builds RealIDAnalyticsEventSender for Koin from settings, analytics and cache dependencies.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RealIDAnalyticsEventSenderDefinition : (Scope, ParametersHolder) -> RealIDAnalyticsEventSender {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RealIDAnalyticsEventSender(
        settings = scope.get(),
        analytics = scope.get(),
        cache = scope.get()
    )
}
