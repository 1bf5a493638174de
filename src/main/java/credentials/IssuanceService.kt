/*
 * Validates a credential package by checking its signed Merkle tree against the issuing
 * authority's published key. The tree's jurisdiction and document type select a remote credential
 * from the wallet configuration. That entry's issuing authority URI is used to fetch JWKS, and the
 * Merkle tree signature key becomes an EC public key for MerkleTreeValidator. The lookup runs
 * first, so a missing configuration fails before any network call.
 */
package credentials

import com.dramevik.mobileid.internal.credentials.CredentialPackage
import com.dramevik.mobileid.issuance.api.IssuanceApiProvider
import com.dramevik.mobileid.issuance.merkletree.MerkleTreeValidator
import com.dramevik.mobileid.issuance.merkletree.SignedTree
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.walletconfiguration.InternalCredentialType
import com.dramevik.mobileid.walletconfiguration.WalletConfiguration
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationQueries

internal class IssuanceService(
    private val walletConfiguration: WalletConfigurationProvider,
    private val issuanceApiProvider: IssuanceApiProvider,
) : CredentialPackageValidation {
    private val loggerFactory: MidSdkLoggerFactory = CredentialsLogger.createLogger()
    private val logger by loggerFactory

    override suspend fun validate(credentialPackage: CredentialPackage) {
        val credential = findRemoteCredential(credentialPackage.merkleTree)
        val jwksResponse = issuanceApiProvider.jwksApi(credential.uris.issuingAuthority).jwks()
        val publicKey = jwksResponse.merkleTreeSignature().toEcPublicKey()
        MerkleTreeValidator.validate(credentialPackage.merkleTree, credentialPackage.mediaArray, publicKey)
    }

    fun findRemoteCredential(tree: SignedTree): WalletConfiguration.RemoteCredential {
        // The credential type is built only from values carried inside the signed tree.
        val credType = InternalCredentialType(tree.jurisdictionId(), tree.documentType())
        val remoteCredential = WalletConfigurationQueries.findRemoteCredentialByType(
            walletConfiguration.get().remoteCredentials,
            credType,
        )
        // Throws IllegalStateException when the configuration has no matching type, which aborts
        // validate.
        return remoteCredential
            ?: error("There is no remote credential associated with credential type = \"$credType\"")
    }
}
