/*
 * A Koin definition that builds a TemplatesStorage from the Android context of the resolving scope
 * and ignores any parameters.
 */
package com.dramevik.mobileid.authentication.face

import com.dramevik.mobileid.sdk.integrations.smartsdk.database.TemplatesStorage
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TemplatesStorageFactory : (Scope, ParametersHolder) -> TemplatesStorage {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TemplatesStorage {
        return TemplatesStorage(
            context = scope.androidContext(),
        )
    }

    companion object {
        /**
         * FaceModuleDefinition registers this instance with module.single, so Koin creates one
         * storage and reuses it.
         */
        val instance = TemplatesStorageFactory()
    }
}
