/*
 * Builds a CredentialUpdateManager for Koin. Each invocation resolves five dependencies from the
 * given scope and ignores the parameters holder.
 */
package mid.sdk.api

import com.dramevik.mobileid.internal.credentials.CredentialsHolder
import com.dramevik.mobileid.internal.credentials.update.CredentialUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CredentialsServiceFactory : (Scope, ParametersHolder) -> CredentialUpdateManager {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CredentialUpdateManager {
        val credentialsHolder = scope.get<CredentialsHolder>()
        val credentialsStore = scope.get<NotificationRepository>()
        val credentialsSource = scope.get<UpgradeRequiredTracker>()
        val credentialUpdater = scope.get<CredentialUpdater>()
        val credentialsSettings = scope.get<EventDispatcher>()
        // Arguments are positional, so this order must match the CredentialUpdateManager
        // constructor. Go by the resolved types, not the local names.
        return CredentialUpdateManager(
            credentialsHolder,
            credentialsStore,
            credentialsSource,
            credentialUpdater,
            credentialsSettings
        )
    }

    companion object {
        /**
         * A single stateless instance that every Koin definition using this factory can share.
         */
        val instance = CredentialsServiceFactory()
    }
}
