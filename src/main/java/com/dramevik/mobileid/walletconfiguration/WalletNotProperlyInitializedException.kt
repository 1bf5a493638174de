/*
 * Failure reason stored until a wallet configuration has been initialized.
 */
package com.dramevik.mobileid.walletconfiguration

class WalletNotProperlyInitializedException : RuntimeException("Wallet not initialized yet")
