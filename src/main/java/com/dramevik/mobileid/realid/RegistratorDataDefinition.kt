/*
 * Builds a RegistratorData from five dependencies resolved from the Koin scope by their
 * constructor types; caller parameters are never read, so each of the five must be registered.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.featureregistry.RegistratorData

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RegistratorDataDefinition : (Scope, ParametersHolder) -> RegistratorData {
    override fun invoke(scope: Scope, params: ParametersHolder): RegistratorData {
        return RegistratorData(
            service = scope.get(),
            database = scope.get(),
            applicationData = scope.get(),
            cache = scope.get(),
            unenrollService = scope.get()
        )
    }
}
