/*
 * Creates the view data for the two-proofs-of-residency accepted-documents screen from two
 * scope-resolved dependencies. Caller parameters are never used.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.ui.flow.twoproofs.RealIDTwoProofsOfResidencyAcceptedDocumentsViewData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RealIDTwoProofsOfResidencyAcceptedDocumentsDefinition :
    (Scope, ParametersHolder) -> RealIDTwoProofsOfResidencyAcceptedDocumentsViewData {
    /**
     * Arguments are positional and must keep the constructor order: ResourcesProvider first, then
     * RealIDAnalyticsEventSender.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RealIDTwoProofsOfResidencyAcceptedDocumentsViewData =
        RealIDTwoProofsOfResidencyAcceptedDocumentsViewData(
            scope.get<ResourcesProvider>(),
            scope.get<RealIDAnalyticsEventSender>()
        )
}
