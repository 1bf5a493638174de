/*
 * Lookup criteria: a null credentialType matches nothing in findCredentialByType but anything in
 * findRemoteCredential.
 */
package com.dramevik.mobileid.walletconfiguration

data class WalletCredentialSearchCriteria internal constructor(
    val origin: WalletCredential.Origin,
    val credentialType: InternalCredentialType? = null,
    val businessProcess: String? = null
)
