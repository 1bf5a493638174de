/*
 * Builds ApplicationStatus for Koin.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.model.ApplicationStatus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationStatusDefinition : (Scope, ParametersHolder) -> ApplicationStatus {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApplicationStatus =
        ApplicationStatus(cache = scope.get())
}
