package mid.sdk.api

import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.systemevents.api.MobileIdSystemEvents
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that creates a [TokenInvalidationNotifier].
 *
 * The following dependencies are resolved from the [Scope]:
 *
 * - [WalletConfigurationProvider]
 * - [DeviceInfo]
 * - [MobileIdSystemEvents]
 *
 * @see TokenInvalidationNotifier
 */
internal object SystemEventsFactory : (Scope, ParametersHolder) -> Any {

    /**
     * Each call builds a new notifier. All three dependencies must already be registered in the
     * scope, and the parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return TokenInvalidationNotifier(
            walletConfigProvider = scope.get<WalletConfigurationProvider>(),
            deviceInfo = scope.get<DeviceInfo>(),
            systemEvents = scope.get<MobileIdSystemEvents>()
        )
    }
}
