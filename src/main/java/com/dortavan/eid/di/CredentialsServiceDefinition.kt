/*
 * Supplies a CredentialsService built from the credentials adapter and the order store, both
 * resolved from the Koin scope when this runs.
 */
package com.dortavan.eid.di

import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.service.CredentialOrderStore
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.service.CredentialsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CredentialsServiceDefinition : Function2<Scope, ParametersHolder, CredentialsService> {
    /**
     * Each call builds a new service; whether it is shared depends on how this definition is
     * registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CredentialsService =
      CredentialsService(scope.get<CredentialsAdapter>(), scope.get<CredentialOrderStore>())
}
