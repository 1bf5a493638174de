/*
 * Builds the signature view model from a DocumentInformation and an isAfterScan flag passed by the
 * caller, plus services from the scope. Unlike the other view-model definitions here, it resolves
 * no ResourcesProvider.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.signature.RealIDSignatureViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RealIDSignatureDefinition : (Scope, ParametersHolder) -> RealIDSignatureViewModel {
    /**
     * Parameter order matters: index 0 must hold the DocumentInformation and index 1 the Boolean,
     * or elementAt throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RealIDSignatureViewModel =
        RealIDSignatureViewModel(
            documentInformation = parameters.elementAt<DocumentInformation>(0, DocumentInformation::class),
            isAfterScan = parameters.elementAt<Boolean>(1, Boolean::class),
            service = scope.get<DocumentDataService>(),
            realIDAnalyticsEventSender = scope.get<RealIDAnalyticsEventSender>()
        )
}
