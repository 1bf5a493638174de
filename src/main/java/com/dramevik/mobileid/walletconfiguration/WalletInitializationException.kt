/*
 * Unchecked error that carries the underlying initialization failure in `reason`.
 */
package com.dramevik.mobileid.walletconfiguration

class WalletInitializationException(val reason: Exception) : RuntimeException("Wallet initialization error")
