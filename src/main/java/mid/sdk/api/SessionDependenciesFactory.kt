/*
 * Koin definition that builds a WalletService from the scope's InternalWallet, CredentialDeleter
 * and GluuStorageApi, ignoring parameters; each must be resolvable in the scope.
 */
package mid.sdk.api

import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.sdk.integrations.gluu.api.GluuStorageApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SessionDependenciesFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
    WalletService(
        scope.get<InternalWallet>(),
        scope.get<CredentialDeleter>(),
        scope.get<GluuStorageApi>()
    )
}
