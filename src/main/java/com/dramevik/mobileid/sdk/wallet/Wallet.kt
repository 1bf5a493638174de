/*
 * Lists stored credentials, all or filtered by credential type, and removes a given credential.
 */
package com.dramevik.mobileid.sdk.wallet

/**
 * Credential wallet interface
 */
interface Wallet {

    suspend fun findCredentials(): List<Credential>

    suspend fun findCredentials(credentialTypes: Set<CredentialType>): List<Credential>

    suspend fun remove(credential: Credential)
}
