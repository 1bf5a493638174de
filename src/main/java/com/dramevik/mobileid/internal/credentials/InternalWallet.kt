package com.dramevik.mobileid.internal.credentials

/**
 * This interface is only for internal use!
 */
internal interface InternalWallet : CredentialsWriter, CredentialsHolder {

    /**
     * Returns null when absent; requireUserId turns that null into WalletNotInitializedException.
     */
    suspend fun userId(): String?
    suspend fun username(): String?

    suspend fun clearMetadata()
    suspend fun clearCredentials()
}
