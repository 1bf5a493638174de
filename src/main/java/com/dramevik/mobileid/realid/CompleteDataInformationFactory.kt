/*
 * Koin factory that turns a caller-supplied document id into a CompleteDataInformation by passing
 * it, with one scope-resolved dependency, to CompleteDataInformationProvider.create.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.flow.CompleteDataInformation
import com.dramevik.mobileid.realid.ui.flow.CompleteDataInformationProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CompleteDataInformationFactory : Function2<Scope, ParametersHolder, CompleteDataInformation> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CompleteDataInformation {
        // The document id is read from the first parameter, so callers must pass it first as a
        // String.
        val (documentId: String) = parametersHolder
        return CompleteDataInformationProvider.create(scope.get(), documentId)
    }
}
