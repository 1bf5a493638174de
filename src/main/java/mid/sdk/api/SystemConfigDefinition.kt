/*
 * Builds SystemConfigApi from the wallet configuration provider, device info and system events
 * resolved from the Koin scope; the parameters bundle is unused.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.systemevents.api.MobileIdSystemEvents
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SystemConfigDefinition : (Scope, ParametersHolder) -> SystemConfigApi {
    override fun invoke(scope: Scope, bundle: ParametersHolder): SystemConfigApi =
        SystemConfigApi(
            scope.get<WalletConfigurationProvider>(),
            scope.get<DeviceInfo>(),
            scope.get<MobileIdSystemEvents>()
        )
}
