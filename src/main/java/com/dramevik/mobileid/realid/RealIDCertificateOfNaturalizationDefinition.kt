/*
 * Builds the naturalization-certificate view model from caller-supplied parameters and services
 * resolved from the Koin scope. The first three constructor arguments are read by position from
 * the ParametersHolder, and the rest come from scope.get, so callers must pass them in this order.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RealIDCertificateOfNaturalizationDefinition : (Scope, ParametersHolder) -> RealIDCertificateOfNaturalizationViewModel {
    /**
     * Index 0 must hold a RealIDCredentialViewModel, index 1 a DocumentInformation and index 2 a
     * Boolean. A missing or wrongly typed entry makes elementAt throw before the view model
     * exists.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RealIDCertificateOfNaturalizationViewModel =
        RealIDCertificateOfNaturalizationViewModel(
            credentialViewModel = parameters.elementAt<RealIDCredentialViewModel>(0, RealIDCredentialViewModel::class),
            documentInformation = parameters.elementAt<DocumentInformation>(1, DocumentInformation::class),
            newRealIdFPE = parameters.elementAt<Boolean>(2, Boolean::class),
            realIdService = scope.get<DocumentDataService>(),
            resourcesProvider = scope.get<ResourcesProvider>(),
            eventSender = scope.get<RealIDAnalyticsEventSender>()
        )
}
