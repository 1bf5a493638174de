/*
 * Builds RealIDFeature from the registrator data that RealIDModule registers through
 * RegistratorDataDefinition.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.featureregistry.RealIDFeature
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RealIDFeatureDefinition : (Scope, ParametersHolder) -> RealIDFeature {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RealIDFeature(registratorData = scope.get())
}
