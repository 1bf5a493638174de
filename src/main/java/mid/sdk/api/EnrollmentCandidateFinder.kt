/*
 * Lists the wallet's remote credentials that can still be enrolled, skipping technical ones and
 * types already held unless multiples are allowed.
 */
package mid.sdk.api

import com.dramevik.mobileid.internal.credentials.CredentialsHolder
import com.dramevik.mobileid.sdk.EnrollmentCandidate
import com.dramevik.mobileid.walletconfiguration.InternalCredentialType
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider

internal class EnrollmentCandidateFinder(
    private val credentialsHolder: CredentialsHolder,
    private val walletConfigurationProvider: WalletConfigurationProvider,
) {
    /**
     * Each remote credential is wrapped, technical ones are dropped, then eligibility is checked
     * with one credential lookup per remaining candidate.
     */
    suspend fun collectCandidates(): List<EnrollmentCandidate> = walletConfigurationProvider.get().remoteCredentials.map { RemoteCredentialCandidate(it) }
        .filter { !it.remoteCredential.technical }
        .filter { isEligible(it) }

    // The stored credentials are looked up even when multiple ones are allowed.
    suspend fun isEligible(candidate: RemoteCredentialCandidate): Boolean {
        // True when multiples are allowed or no stored credential has the same jurisdiction and
        // document type.
        return candidate.remoteCredential.allowMultiple or
            credentialsHolder.findCredentials(InternalCredentialType(candidate.credentialType.jurisdictionId, candidate.credentialType.documentType)).isEmpty()
    }
}
