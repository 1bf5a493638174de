package valvara

import com.dramevik.mobileid.walletconfiguration.WalletConfiguration

/**
 * Fetches the wallet configuration, or loads the cached one; the provider calls it on initialization.
 */
typealias CreateConfigurationFunction = suspend () -> WalletConfiguration
