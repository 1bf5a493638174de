/*
 * Builds a CredentialsLockedScreenInfoProvider for Koin as a function object over a scope and its
 * parameters. All four constructor dependencies are resolved from the scope by type, and the
 * passed parameters are ignored.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mobileid.credentialslocked.CredentialsLockedScreenInfoProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CredentialsLockedScreenInfoProviderFactory :
    (Scope, ParametersHolder) -> CredentialsLockedScreenInfoProvider {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CredentialsLockedScreenInfoProvider {
        return CredentialsLockedScreenInfoProvider(
            credentialsProvider = scope.get(),
            resourcesProvider = scope.get(),
            localeFromResources = scope.get(),
            settingsPluginsObjects = scope.get()
        )
    }
}
