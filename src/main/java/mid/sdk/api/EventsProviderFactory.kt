package mid.sdk.api

import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.systemevents.api.MobileIdSystemEvents
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating [TokenSubmitApi] instances from dependency injection.
 *
 * The following dependencies are resolved from the Koin scope:
 * - [WalletConfigurationProvider]
 * - [DeviceInfo]
 * - [MobileIdSystemEvents]
 *
 * @see TokenSubmitApi
 */
internal object EventsProviderFactory : (Scope, ParametersHolder) -> Any {

    /**
     * Creates a [TokenSubmitApi] instance with dependencies resolved from the scope.
     *
     * @param scope The current Koin scope used to resolve dependencies.
     * @param parameters Additional parameters (unused in this factory).
     * @return A configured [TokenSubmitApi] instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Builds a new TokenSubmitApi on every call. A missing WalletConfigurationProvider,
        // DeviceInfo or MobileIdSystemEvents definition makes the lookup throw.
        return TokenSubmitApi(
            walletConfigurationProvider = scope.get<WalletConfigurationProvider>(),
            deviceInfo = scope.get<DeviceInfo>(),
            systemEvents = scope.get<MobileIdSystemEvents>()
        )
    }
}
