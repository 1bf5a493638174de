package mid.sdk.api

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProviderDefinition: Scope.(ParametersHolder) -> Any = {
    CredentialsSettings()
}
