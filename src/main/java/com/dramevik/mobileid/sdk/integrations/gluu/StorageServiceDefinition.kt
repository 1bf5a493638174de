/*
 * Builds the GluuDataService singleton from the GluuStorage singleton resolved in the scope,
 * sharing it with the migration definition.
 */
package com.dramevik.mobileid.sdk.integrations.gluu

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import u2f.GluuDataService

internal object StorageServiceDefinition : (Scope, ParametersHolder) -> GluuDataService {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GluuDataService(
        gluuStorage = scope.get()
    )
}
