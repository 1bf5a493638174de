/*
 * Koin definition that creates RealIDIneligibleForSSNViewModel by combining the
 * DocumentInformation passed by the caller with service, resources and analytics instances
 * resolved from the scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn.RealIDIneligibleForSSNViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RealIDIneligibleForSSNViewModelDefinition :
    Function2<Scope, ParametersHolder, RealIDIneligibleForSSNViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RealIDIneligibleForSSNViewModel {
        // Only the first parameter is read, and it must be a DocumentInformation; any further
        // parameters are ignored.
        val (documentInformation: DocumentInformation) = parametersHolder
        return RealIDIneligibleForSSNViewModel(
            service = scope.get(),
            documentInformation = documentInformation,
            resourcesProvider = scope.get(),
            realIDAnalyticsEventSender = scope.get(),
        )
    }
}
