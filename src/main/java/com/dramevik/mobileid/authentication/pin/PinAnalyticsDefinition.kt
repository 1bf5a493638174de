/*
 * Koin factory that builds PinAnalytics from the analytics instance resolved in the scope;
 * injection parameters are not read.
 */
package com.dramevik.mobileid.authentication.pin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pin.PinAnalytics

internal object PinAnalyticsDefinition : (Scope, ParametersHolder) -> PinAnalytics {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        PinAnalytics(
            analytics = scope.get(),
        )
}
