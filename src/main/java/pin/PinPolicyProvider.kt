/*
 * Reads the PIN policy from the wallet configuration on every access rather than keeping a copy
 * here.
 */
package pin

import com.dramevik.mobileid.walletconfiguration.WalletConfiguration
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider

class PinPolicyProvider(val walletConfigurationProvider: WalletConfigurationProvider) {
    val pinPolicy: WalletConfiguration.PinPolicy
        get() = walletConfigurationProvider.get().pinPolicy
}
