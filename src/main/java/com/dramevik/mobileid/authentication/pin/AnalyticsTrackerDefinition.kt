/*
 * Koin factory that builds an AnalyticsHolder with the analytics dependency taken from the scope;
 * call parameters are ignored.
 */
package com.dramevik.mobileid.authentication.pin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pin.AnalyticsHolder

internal object AnalyticsTrackerDefinition : (Scope, ParametersHolder) -> AnalyticsHolder {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AnalyticsHolder {
        return AnalyticsHolder(analytics = scope.get())
    }
}
