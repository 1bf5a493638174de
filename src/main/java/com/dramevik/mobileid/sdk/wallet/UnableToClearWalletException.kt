/*
 * Unchecked exception with a fixed message saying the wallet could not be cleared.
 */
package com.dramevik.mobileid.sdk.wallet

class UnableToClearWalletException : RuntimeException("Unable to clear wallet!")
