/*
 * Holds a wallet configuration built by a suspend factory function and hands it out synchronously.
 * `initializeConfiguration` must succeed first. Until then, or after a failure, `get` throws
 * `WalletInitializationException` wrapping the stored cause.
 */
package com.dramevik.mobileid.walletconfiguration

import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import valvara.CreateConfigurationFunction

public class DefaultWalletConfigurationProvider(
    private val getWalletConfiguration: CreateConfigurationFunction
) : WalletConfigurationProvider {
    private val log by MidSdkLoggerFactory()

    /**
     * Starts as a failure, so `get` called before initialization throws with
     * `WalletNotProperlyInitializedException` as the reason.
     */
    private var result: WalletConfigurationResult = WalletConfigurationResult.Failed(WalletNotProperlyInitializedException())

    override fun get(): WalletConfiguration = when (val current = result) {
        is WalletConfigurationResult.Success -> current.walletConfiguration
        is WalletConfigurationResult.Failed -> throw WalletInitializationException(current.reason)
    }

    override suspend fun initializeConfiguration(): WalletConfigurationResult {
        // Each call replaces the previous result, so a later failure discards an earlier success.
        result = try {
            WalletConfigurationResult.Success(getWalletConfiguration())
        } catch (e: Exception) {
            log.e("Unable to initialize configuration", e)
            WalletConfigurationResult.Failed(e)
        }
        return result
    }
}
