package credentials

import com.dramevik.mobileid.issuance.api.IssuanceApiProvider
import com.dramevik.mobileid.walletconfiguration.IssuingAuthorityApiSelector
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory of the [IssuingAuthorityApiSelector] using Koin.
 */
val IssuingAuthoritySelectorFactory: (Scope, ParametersHolder) -> IssuingAuthorityApiSelector = { scope, parameters ->
    IssuingAuthorityApiSelector(
        scope.get<WalletConfigurationProvider>(),
        scope.get<IssuanceApiProvider>()
    )
}
