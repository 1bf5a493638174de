/*
 * Builds RealIDRequirementsService from a resources provider and a service, both resolved by their
 * parameter types from the Koin scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RealIDRequirementsServiceDefinition : (Scope, ParametersHolder) -> RealIDRequirementsService {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RealIDRequirementsService(
        resourcesProvider = scope.get(),
        service = scope.get()
    )
}
