/*
 * Builds GetCredentialDisplayNameUseCase from locale resources, the credentials adapter and an
 * attribute provider, all taken from the scope; DocumentsViewModel and DocumentsLoaderViewModel
 * both receive the result.
 */
package com.dortavan.eid.di

import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mobileid.common.sdk.AttributeProvider
import com.dramevik.mobileid.locale.LocaleFromResources
import com.dramevik.mobileid.ui.main.credentials.details.GetCredentialDisplayNameUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetCredentialDisplayNameUseCaseDefinition : Function2<Scope, ParametersHolder, GetCredentialDisplayNameUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCredentialDisplayNameUseCase =
      GetCredentialDisplayNameUseCase(scope.get<LocaleFromResources>(), scope.get<CredentialsAdapter>(), scope.get<AttributeProvider>())
}
