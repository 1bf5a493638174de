package valvara

import com.dramevik.mobileid.walletconfiguration.WalletConfigurationInitializer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WalletConfigurationProviderDefinition {

    val invoke: Scope.(ParametersHolder) -> Any = {

        val initializer: WalletConfigurationInitializer = get()
        initializer.createProvider()
    }
}
