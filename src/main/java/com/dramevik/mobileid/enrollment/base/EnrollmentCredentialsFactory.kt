package com.dramevik.mobileid.enrollment.base

import com.dramevik.mobileid.internal.credentials.CredentialsHolder
import com.dramevik.mobileid.sdk.features.enrollment.base.CredentialsChecker

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EnrollmentCredentialsFactory : (Scope, ParametersHolder) -> CredentialsChecker {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CredentialsChecker {
        return CredentialsChecker(
            credentialsHolder = scope.get<CredentialsHolder>()
        )
    }
}
