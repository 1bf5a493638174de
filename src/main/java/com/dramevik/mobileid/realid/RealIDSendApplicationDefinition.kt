/*
 * Builds the send-application view model from scope services plus a RealIDConfiguration fixed when
 * the definition is constructed. Because this is a class and not an object, the configuration is
 * captured once and the same instance goes into every view model it creates.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.model.RealIDConfiguration
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDSendApplicationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RealIDSendApplicationDefinition(
    private val configuration: RealIDConfiguration
) : (Scope, ParametersHolder) -> RealIDSendApplicationViewModel {
    /**
     * Caller parameters are not read. Only the three scope-resolved services can differ between
     * invocations.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RealIDSendApplicationViewModel =
        RealIDSendApplicationViewModel(
            service = scope.get<DocumentDataService>(),
            resourcesProvider = scope.get<ResourcesProvider>(),
            configuration = configuration,
            realIDAnalyticsEventSender = scope.get<RealIDAnalyticsEventSender>()
        )
}
