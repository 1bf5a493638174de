/*
 * A Koin factory function that creates a CredentialsLockedViewModel. It resolves each of its four
 * constructor dependencies from the scope by declared type and reads no call-site parameters.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mobileid.credentialslocked.CredentialsLockedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CredentialsLockedViewModelFactory : (Scope, ParametersHolder) -> CredentialsLockedViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CredentialsLockedViewModel = CredentialsLockedViewModel(
        midSdkEvents = scope.get(),
        credentialsLockedService = scope.get(),
        midSdkIntegration = scope.get(),
        infoProvider = scope.get()
    )
}
