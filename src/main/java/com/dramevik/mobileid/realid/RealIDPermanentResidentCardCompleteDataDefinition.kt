/*
 * Creates the permanent-resident-card complete-data view model. Only DocumentInformation comes
 * from the caller, at parameter index 0, and everything else is looked up in the Koin scope.
 * Unlike the "other" complete-data definition, this one reads no isAfterScan flag.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata.RealIDPermanentResidentCardCompleteDataViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RealIDPermanentResidentCardCompleteDataDefinition : (Scope, ParametersHolder) -> RealIDPermanentResidentCardCompleteDataViewModel {
    /**
     * Entries beyond index 0 are ignored, and an empty holder makes elementAt throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RealIDPermanentResidentCardCompleteDataViewModel =
        RealIDPermanentResidentCardCompleteDataViewModel(
            documentInformation = parameters.elementAt<DocumentInformation>(0, DocumentInformation::class),
            service = scope.get<DocumentDataService>(),
            resourcesProvider = scope.get<ResourcesProvider>(),
            realIDAnalyticsEventSender = scope.get<RealIDAnalyticsEventSender>(),
        )
}
