/*
 * Thrown when a required wallet value is missing; the message quotes the missing parameter's name.
 */
package com.dramevik.mobileid.internal.credentials

internal class WalletNotInitializedException(paramName: String): RuntimeException(
    "Wallet not initialized properly! Required value of \"$paramName\" was not found!",
)
