/*
 * Contract pairing a suspending initialization that reports a result with a synchronous
 * configuration getter.
 */
package com.dramevik.mobileid.walletconfiguration

interface WalletConfigurationProvider {
    suspend fun initializeConfiguration(): WalletConfigurationResult

    fun get(): WalletConfiguration
}
