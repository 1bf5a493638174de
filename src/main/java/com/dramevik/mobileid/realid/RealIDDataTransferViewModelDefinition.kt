/*
 * Koin factory for RealIDDataTransferViewModel, which needs seven dependencies resolved from the
 * scope plus the credential view model that the caller passes first.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.transfer.RealIDDataTransferViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RealIDDataTransferViewModelDefinition : (Scope, ParametersHolder) -> RealIDDataTransferViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): RealIDDataTransferViewModel {
        // Each scope.get() infers its type from the constructor parameter, so each of these types
        // must be registered in the scope.
        return RealIDDataTransferViewModel(
            applicationData = scope.get(),
            realIdService = scope.get(),
            repository = scope.get(),
            store = scope.get(),
            surveyService = scope.get(),
            applicationStatus = scope.get(),
            realIDAnalyticsEventSender = scope.get(),
            realIDCredentialViewModel = params.component1(),
        )
    }
}
