package com.dortavan.eid.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CredentialsLockedServiceFactory : Function2<org.koin.core.scope.Scope, ParametersHolder, com.dramevik.mobileid.credentialslocked.CredentialsLockedService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): com.dramevik.mobileid.credentialslocked.CredentialsLockedService =
        com.dramevik.mobileid.credentialslocked.CredentialsLockedService(com.dramevik.mobileid.credentialslocked.CredentialLockedNavigator(scope.androidContext()), scope.get<com.dramevik.mid.unlock.LockoutManager>(), scope.get<com.dramevik.mid.issuancerepository.CredentialsProvider>())
}
