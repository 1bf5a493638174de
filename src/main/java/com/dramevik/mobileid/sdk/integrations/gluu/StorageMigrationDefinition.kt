/*
 * Builds GluuStorageMigration from the GluuStorage singleton resolved in the scope. It writes into
 * the same storage instance that the data service wraps.
 */
package com.dramevik.mobileid.sdk.integrations.gluu

import com.dramevik.mobileid.sdk.integrations.gluu.api.GluuStorageMigration
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StorageMigrationDefinition : (Scope, ParametersHolder) -> GluuStorageMigration {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GluuStorageMigration(
        gluuStorage = scope.get()
    )
}
