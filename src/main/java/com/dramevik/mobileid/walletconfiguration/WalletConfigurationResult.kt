/*
 * Outcome of configuration initialization: either the loaded configuration or the exception
 * describing the failure.
 */
package com.dramevik.mobileid.walletconfiguration

sealed interface WalletConfigurationResult{
    class Success(val walletConfiguration: WalletConfiguration) : WalletConfigurationResult
    class Failed(val reason: Exception) : WalletConfigurationResult
}
