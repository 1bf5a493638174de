/*
 * Builds RealIDExpirationViewModel from a cache, the feature object, the analytics event sender
 * and a resources provider.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.component.expiration.RealIDExpirationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RealIDExpirationViewModelDefinition : (Scope, ParametersHolder) -> RealIDExpirationViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RealIDExpirationViewModel(
        cache = scope.get(),
        realIDFeature = scope.get(),
        realIDAnalyticsEventSender = scope.get(),
        resourcesProvider = scope.get()
    )
}
