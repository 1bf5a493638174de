/*
 * Builds the ApplicationData singleton for Koin and backs it with the Real ID shared-preferences
 * cache supplied by RealIDModule.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.model.ApplicationData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplicationDataDefinition : (Scope, ParametersHolder) -> ApplicationData {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ApplicationData(cache = RealIDModule.sharedPrefs(scope))
}
