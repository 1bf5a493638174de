/*
 * Creates the view model for the "other" complete-data step. DocumentInformation and the
 * isAfterScan flag come from the caller's parameters at indices 0 and 1. The document data
 * service, resources and analytics sender are resolved from the scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.other.RealIDOtherCompleteDataViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RealIDOtherCompleteDataDefinition : (Scope, ParametersHolder) -> RealIDOtherCompleteDataViewModel {
    /**
     * Each call builds a new view model, so the caller must supply both parameters every time. If
     * either is omitted or the two are swapped, elementAt throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RealIDOtherCompleteDataViewModel =
        RealIDOtherCompleteDataViewModel(
            documentInformation = parameters.elementAt<DocumentInformation>(0, DocumentInformation::class),
            isAfterScan = parameters.elementAt<Boolean>(1, Boolean::class),
            service = scope.get<DocumentDataService>(),
            resourcesProvider = scope.get<ResourcesProvider>(),
            realIDAnalyticsEventSender = scope.get<RealIDAnalyticsEventSender>()
        )
}
