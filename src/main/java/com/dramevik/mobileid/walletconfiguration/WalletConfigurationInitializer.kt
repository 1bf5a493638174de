/*
 * Factory contract for creating a wallet configuration provider.
 */
package com.dramevik.mobileid.walletconfiguration

interface WalletConfigurationInitializer {
    fun createProvider(): WalletConfigurationProvider
}
