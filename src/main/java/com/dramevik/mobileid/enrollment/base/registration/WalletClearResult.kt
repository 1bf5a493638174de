/*
 * Result of clearing a wallet: either the shared Success singleton or a Failure holding an
 * exception.
 */
package com.dramevik.mobileid.enrollment.base.registration

sealed class WalletClearResult {
    object Success : WalletClearResult()
    class Failure(val exception: Exception) : WalletClearResult()
}
