package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RealIDBirthCertificateCompleteDataViewModelDefinition : (Scope, ParametersHolder) -> RealIDBirthCertificateCompleteDataViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): RealIDBirthCertificateCompleteDataViewModel {
        // Parameter order differs from argument order here: the first is the credential view
        // model, the second the document information, the third the isFromFlow flag.
        return RealIDBirthCertificateCompleteDataViewModel(
            realIDService = scope.get(),
            documentInformation = params.component2(),
            resourcesProvider = scope.get(),
            analyticsEventSender = scope.get(),
            credentialViewModel = params.component1(),
            isFromFlow = params.component3(),
        )
    }
}
