/*
 * Koin definition that creates RealIDSocialSecurityCardCompleteDataViewModel by mixing four caller
 * parameters with service, resources and analytics instances taken from the scope; it uses the
 * same parameter order as the name-change complete-data definition.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import com.dramevik.mobileid.realid.ui.flow.CompleteDataInformation
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard.RealIDSocialSecurityCardCompleteDataViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RealIDSocialSecurityCardCompleteDataViewModelDefinition :
    Function2<Scope, ParametersHolder, RealIDSocialSecurityCardCompleteDataViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RealIDSocialSecurityCardCompleteDataViewModel {
        // The order is credential view model, document information, complete data information,
        // then the Boolean; callers must match it exactly, because values are taken by position,
        // not by name.
        val (
            credentialViewModel: RealIDCredentialViewModel,
            documentInformation: DocumentInformation,
            completeDataInformation: CompleteDataInformation,
            isNavigationRootElement: Boolean
        ) = parametersHolder
        // isNavigationRootElement is passed as isAfterScan, and the credential view model is the
        // caller's own reference rather than one resolved from the scope.
        return RealIDSocialSecurityCardCompleteDataViewModel(
            service = scope.get(),
            documentInformation = documentInformation,
            resourcesProvider = scope.get(),
            completeDataInformation = completeDataInformation,
            realIDAnalyticsEventSender = scope.get(),
            realIDCredentialViewModel = credentialViewModel,
            isAfterScan = isNavigationRootElement,
        )
    }
}
