/*
 * Unchecked exception with a fixed message saying the wallet is not empty.
 */
package com.dramevik.mobileid.sdk.wallet

class WalletNotEmptyException : RuntimeException("Wallet is not empty.")
