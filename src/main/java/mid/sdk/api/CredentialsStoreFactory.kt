/*
 * Koin factory function that builds a CredentialDeleter from the event sink, credentials writer
 * and key store resolved from the scope. The parameters are ignored.
 */
package mid.sdk.api

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CredentialsStoreFactory : (Scope, ParametersHolder) -> CredentialDeleter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CredentialDeleter {
        return CredentialDeleter(
            eventSink = scope.get(),
            credentialsWriter = scope.get(),
            keyStore = scope.get(),
        )
    }
}
