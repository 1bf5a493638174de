/*
 * Koin factory that builds a JwtAuthorizationProvider from the scope's DeviceInfo, InternalWallet
 * and MobileIdKeyStore. The constructor takes the wallet first, then the device info, then the key
 * store, which differs from the resolution order. The parameters are ignored.
 */
package mid.sdk.api

import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class WalletServiceFactory : (Scope, ParametersHolder) -> JwtAuthorizationProvider {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): JwtAuthorizationProvider {
        val deviceInfo = scope.get<DeviceInfo>()
        val wallet = scope.get<InternalWallet>()
        val keyStore = scope.get<MobileIdKeyStore>()
        return JwtAuthorizationProvider(wallet, deviceInfo, keyStore)
    }

    companion object {
        /**
         * A single stateless instance shared by every definition that uses this factory.
         */
        val instance = WalletServiceFactory()
    }
}
