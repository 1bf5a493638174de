/*
 * Koin factory for RealIDBirthCertificateCompleteDataViewModel that combines three caller
 * parameters with three dependencies resolved from the scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RealIDBirthCertificateCompleteDataViewModelDefinition : (Scope, ParametersHolder) -> RealIDBirthCertificateCompleteDataViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): RealIDBirthCertificateCompleteDataViewModel {
        // Positions are read out of argument order: the first is the credential view model, the
        // second the document information and the third the after-scan flag, so callers must pass
        // them in that sequence.
        return RealIDBirthCertificateCompleteDataViewModel(
            service = scope.get(),
            documentInformation = params.component2(),
            resourcesProvider = scope.get(),
            realIDAnalyticsEventSender = scope.get(),
            realIDCredentialViewModel = params.component1(),
            isAfterScan = params.component3(),
        )
    }
}
