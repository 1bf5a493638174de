/*
 * Koin definition function that resolves the wallet configuration provider and device info from
 * the scope and builds an EnvironmentDataFactoryImpl from them, ignoring any passed parameters.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceWalletInfoFactory : (Scope, ParametersHolder) -> EnvironmentDataFactoryImpl
{
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): EnvironmentDataFactoryImpl
    {
        // Koin's get throws if either dependency has no definition in the scope.
        val walletConfigProvider: WalletConfigurationProvider = scope.get()
        val deviceInfo: DeviceInfo = scope.get()
        return EnvironmentDataFactoryImpl(walletConfigProvider, deviceInfo)
    }
}
