/*
 * Koin definition that builds an AuthenticationErrorViewModel from parameters passed at resolution
 * time, not from scope lookups.
 */
package com.dramevik.mid.unlock

import com.dramevik.mobileid.authentication.error.AuthenticationErrorType
import com.dramevik.mobileid.authentication.error.AuthenticationErrorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuthenticationErrorViewModelDefinition : (Scope, ParametersHolder) -> AuthenticationErrorViewModel {
    /**
     * The caller must pass the AuthenticationErrorType as the first parameter, and no other
     * parameter is read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AuthenticationErrorViewModel(
        errorType =  parameters.elementAt<AuthenticationErrorType>(0, AuthenticationErrorType::class)
    )
}
