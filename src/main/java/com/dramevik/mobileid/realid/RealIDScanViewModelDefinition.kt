/*
 * Koin definition that creates RealIDScanViewModel from the DocumentInformation passed by the
 * caller and a DocumentDataService resolved from the scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.scan.RealIDScanViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RealIDScanViewModelDefinition : Function2<Scope, ParametersHolder, RealIDScanViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RealIDScanViewModel {
        // Only the first parameter is read, and it must be a DocumentInformation.
        val (documentInformation: DocumentInformation) = parametersHolder
        // The explicit type argument is needed because the result is stored in a local first, so
        // it cannot be inferred from the constructor parameter.
        val documentDataService = scope.get<DocumentDataService>()
        return RealIDScanViewModel(
            service = documentDataService,
            documentInformation = documentInformation,
        )
    }
}
