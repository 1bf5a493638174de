/*
 * Builds the GluuStorageApi singleton around the GluuDataService that the scope resolves by type,
 * so that definition must also be registered.
 */
package com.dramevik.mobileid.sdk.integrations.gluu

import com.dramevik.mobileid.sdk.integrations.gluu.api.GluuStorageApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StorageApiDefinition : (Scope, ParametersHolder) -> GluuStorageApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GluuStorageApi(
        gluuStorageService = scope.get()
    )
}
