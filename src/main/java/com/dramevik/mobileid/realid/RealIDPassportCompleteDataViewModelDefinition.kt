/*
 * Koin definition that creates RealIDPassportCompleteDataViewModel from a DocumentInformation and
 * a Boolean passed by the caller, adding service, resources and analytics instances from the
 * scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RealIDPassportCompleteDataViewModelDefinition :
    Function2<Scope, ParametersHolder, RealIDPassportCompleteDataViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RealIDPassportCompleteDataViewModel {
        // Position matters here: the DocumentInformation comes first, then the Boolean.
        val (documentInformation: DocumentInformation, isNavigationRootElement: Boolean) = parametersHolder
        // The Boolean is passed on as isLegalPresenceFlow, not as an after-scan flag as in the
        // four-parameter complete-data definitions.
        return RealIDPassportCompleteDataViewModel(
            documentInformation = documentInformation,
            isLegalPresenceFlow = isNavigationRootElement,
            service = scope.get(),
            resourcesProvider = scope.get(),
            realIDAnalyticsEventSender = scope.get()
        )
    }
}
