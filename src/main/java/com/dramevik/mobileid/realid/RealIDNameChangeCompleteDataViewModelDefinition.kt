/*
 * Koin definition that creates RealIDNameChangeCompleteDataViewModel from four positional caller
 * parameters plus three scope-resolved services: the data service, the resources provider and the
 * analytics sender.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import com.dramevik.mobileid.realid.ui.flow.CompleteDataInformation
import com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata.RealIDNameChangeCompleteDataViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RealIDNameChangeCompleteDataViewModelDefinition :
    Function2<Scope, ParametersHolder, RealIDNameChangeCompleteDataViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RealIDNameChangeCompleteDataViewModel {
        // Parameters are read by position in this order: credential view model, document
        // information, complete data information, then the Boolean; callers must pass them in
        // exactly this order.
        val (
            credentialViewModel: RealIDCredentialViewModel,
            documentInformation: DocumentInformation,
            completeDataInformation: CompleteDataInformation,
            isNavigationRootElement: Boolean
        ) = parametersHolder
        // The isNavigationRootElement parameter is passed on as isAfterScan, so the name changes
        // here and the same value means "after scan" inside the view model.
        return RealIDNameChangeCompleteDataViewModel(
            service = scope.get(),
            documentInformation = documentInformation,
            resourcesProvider = scope.get(),
            completeDataInformation = completeDataInformation,
            realIDAnalyticsEventSender = scope.get(),
            realIDCredentialViewModel = credentialViewModel,
            isAfterScan = isNavigationRootElement
        )
    }
}
