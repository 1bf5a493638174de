/*
 * Koin definition that builds RealIDIdentityAcceptedDocumentsData from two scope-resolved
 * services, a resources provider and an analytics sender; caller parameters are not read, so the
 * result depends only on what the scope holds.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.flow.proofofidentity.RealIDIdentityAcceptedDocumentsData

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RealIDIdentityAcceptedDocumentsDataDefinition :
    Function2<Scope, ParametersHolder, RealIDIdentityAcceptedDocumentsData> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = RealIDIdentityAcceptedDocumentsData(
        resourcesProvider = scope.get(),
        realIDAnalyticsEventSender = scope.get(),
    )
}
