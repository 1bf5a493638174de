/*
 * Koin definition that creates RealIDTwoProofsCompleteDataViewModel from four caller parameters
 * and three scope-resolved services.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import com.dramevik.mobileid.realid.ui.flow.CompleteDataInformation
import com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RealIDTwoProofsCompleteDataViewModelDefinition :
    Function2<Scope, ParametersHolder, RealIDTwoProofsCompleteDataViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RealIDTwoProofsCompleteDataViewModel {
        // Unlike the name-change and social-security-card definitions, the Boolean comes third and
        // CompleteDataInformation fourth, so callers must use this order when requesting this view
        // model.
        val (
            credentialViewModel: RealIDCredentialViewModel,
            documentInformation: DocumentInformation,
            isNavigationRootElement: Boolean,
            completeDataInformation: CompleteDataInformation
        ) = parametersHolder
        // The navigation-root flag is handed over as isAfterScan, and the caller's credential view
        // model is passed through as given.
        return RealIDTwoProofsCompleteDataViewModel(
            documentInformation = documentInformation,
            service = scope.get(),
            resourcesProvider = scope.get(),
            completeDataInformation = completeDataInformation,
            realIDAnalyticsEventSender = scope.get(),
            realIDCredentialViewModel = credentialViewModel,
            isAfterScan = isNavigationRootElement,
        )
    }
}
