/*
 * Matches Koin's definition signature (a Scope plus a ParametersHolder) and builds a
 * CredentialDataProvider from the scope's ResourcesProvider.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialDataProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CredentialDataProviderDefinition : Function2<Scope, ParametersHolder, CredentialDataProvider> {
    /**
     * Caller parameters are ignored, and scope.get throws if no ResourcesProvider is bound.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CredentialDataProvider =
      CredentialDataProvider(scope.get<ResourcesProvider>())
}
