package credentials

import com.dramevik.mobileid.issuance.api.IssuanceApiProvider
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IssuanceServiceFactory {
    val instance: Scope.(ParametersHolder) -> IssuanceService = {
        IssuanceService(
            get<WalletConfigurationProvider>(),
            get<IssuanceApiProvider>(),
        )
    }
}
