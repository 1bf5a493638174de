/*
 * Builds DocumentDataService for Koin from a repository, a store and the application status, each
 * resolved by type from the scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.service.DocumentDataService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DocumentDataServiceDefinition : (Scope, ParametersHolder) -> DocumentDataService {
    /**
     * Koin only fails on a missing binding when this is first resolved.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DocumentDataService(
        repository = scope.get(),
        store = scope.get(),
        applicationStatus = scope.get()
    )
}
