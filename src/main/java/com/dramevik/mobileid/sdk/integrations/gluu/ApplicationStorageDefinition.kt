/*
 * Supplies the Koin factory for the GluuStorage singleton. It builds the storage with the Android
 * application context taken from the resolving scope.
 */
package com.dramevik.mobileid.sdk.integrations.gluu

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import u2f.GluuStorage

internal object ApplicationStorageDefinition : (Scope, ParametersHolder) -> GluuStorage {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GluuStorage(
        context = scope.androidApplication()
    )
}
