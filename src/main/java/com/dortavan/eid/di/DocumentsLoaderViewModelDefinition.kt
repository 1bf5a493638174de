/*
 * Builds the DocumentsLoaderViewModel from the credentials adapter and the display-name use case,
 * which GetCredentialDisplayNameUseCaseDefinition builds from locale, adapter and attribute
 * provider.
 */
package com.dortavan.eid.di

import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mobileid.ui.main.credentials.details.GetCredentialDisplayNameUseCase
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsLoaderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Internal, unlike its sibling definitions, so it can be reached only inside this module.
 */
internal object DocumentsLoaderViewModelDefinition : Function2<Scope, ParametersHolder, DocumentsLoaderViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): DocumentsLoaderViewModel =
    DocumentsLoaderViewModel(scope.get<CredentialsAdapter>(), scope.get<GetCredentialDisplayNameUseCase>())
}
