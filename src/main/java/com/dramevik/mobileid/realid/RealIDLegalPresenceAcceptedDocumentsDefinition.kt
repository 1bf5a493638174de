/*
 * Creates the view data for the legal-presence accepted-documents screen from two scope-resolved
 * dependencies. Any parameters passed by the caller are ignored.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.accepteddocuments.RealIDLegalPresenceAcceptedDocumentsViewData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RealIDLegalPresenceAcceptedDocumentsDefinition : (Scope, ParametersHolder) -> RealIDLegalPresenceAcceptedDocumentsViewData {
    /**
     * Arguments are positional, so they must match the constructor order: ResourcesProvider first,
     * then RealIDAnalyticsEventSender.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RealIDLegalPresenceAcceptedDocumentsViewData =
        RealIDLegalPresenceAcceptedDocumentsViewData(
            scope.get<ResourcesProvider>(),
            scope.get<RealIDAnalyticsEventSender>()
        )
}
