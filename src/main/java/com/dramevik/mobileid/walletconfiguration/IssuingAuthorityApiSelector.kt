/*
 * Looks up the issuing authority recorded in the wallet configuration for a credential type, then
 * asks the issuance API provider for either the issuing authority API or the JWKS API bound to
 * that authority. Both public methods share one private lookup, which calls get() on the
 * configuration provider every time.
 */
package com.dramevik.mobileid.walletconfiguration

import com.dramevik.mobileid.issuance.api.IssuanceApiProvider
import com.dramevik.mobileid.issuance.api.IssuingAuthorityApi
import com.dramevik.mobileid.issuance.api.JwksApi

/**
 * Contains logic to get [IssuingAuthorityApi] and [JwksApi].
 */
class IssuingAuthorityApiSelector(
    private val walletConfiguration: WalletConfigurationProvider,
    private val issuanceApiProvider: IssuanceApiProvider
) {
    /**
     * Get Api for Issuing Authority by provided [InternalCredentialType].
     */
    fun issuanceAuthorityApiFor(credentialType: InternalCredentialType): IssuingAuthorityApi {
        val issuingAuthority = resolveIssuingAuthority(credentialType)
        return issuanceApiProvider.issuanceAuthorityApi(issuingAuthority)
    }

    /**
     * Get Api for Jwks Authority by provided [InternalCredentialType].
     */
    fun jwksApiFor(credentialType: InternalCredentialType): JwksApi {
        val issuingAuthority = resolveIssuingAuthority(credentialType)
        return issuanceApiProvider.jwksApi(issuingAuthority)
    }

    /**
     * Never returns null: when no remote credential matches, it throws a RuntimeException whose
     * message holds the type as documentType-jurisdictionId.
     */
    private fun resolveIssuingAuthority(type: InternalCredentialType) =
        with(walletConfiguration.get().remoteCredentials) {
            // A null result here falls through to the throw below.
            val remoteCredential = WalletConfigurationQueries.findRemoteCredentialByType(this, type)
            remoteCredential?.uris?.issuingAuthority
            ?: throw RuntimeException("Unable to match remote credential with credential type = $type")
        }
}
