/*
 * Koin factory for RealIDCredentialViewModel: the credential id is the first caller parameter, and
 * the credentials adapter is resolved from the scope by type.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RealIDCredentialViewModelDefinition : (Scope, ParametersHolder) -> RealIDCredentialViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): RealIDCredentialViewModel {
        return RealIDCredentialViewModel(
            credentialId = params.component1(),
            credentialsAdapter = scope.get()
        )
    }
}
