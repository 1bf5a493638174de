/*
 * Builds the list of further credentials a holder may add, based on a primary credential. invoke
 * picks an issuing authority URL for remote credentials of the given type and asks the eligibility
 * API for eligible credentials. It then drops any credential already in the wallet. It also drops
 * any credential with no matching additional-credential entry in the wallet configuration, and
 * attaches friendly names to the rest. An API failure stops the flow with Failure. An empty
 * eligible list still yields Success with an empty list.
 */
package com.dramevik.mobileid.internal.credentials.eligiblecredentials

import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.issuance.api.eligiblecredentials.EligibleCredentialOutputData
import com.dramevik.mobileid.issuance.api.eligiblecredentials.EligibleCredentialsApi
import com.dramevik.mobileid.issuance.api.eligiblecredentials.EligibleCredentialsResult
import com.dramevik.mobileid.walletconfiguration.InternalCredentialType
import com.dramevik.mobileid.walletconfiguration.IssuingAuthorityUriSelector
import com.dramevik.mobileid.walletconfiguration.WalletConfiguration
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.WalletCredential
import com.dramevik.mobileid.walletconfiguration.WalletCredentialSearchCriteria
import com.dramevik.mobileid.walletconfiguration.getAdditionalCredentials
import credentials.loggerFactory

internal class GetAdditionalCredentialCandidatesUseCase(
    private val issuingAuthorityUriSelector: IssuingAuthorityUriSelector,
    private val eligibleCredentialsApi: EligibleCredentialsApi,
    private val wallet: InternalWallet,
    private val walletConfigurationProvider: WalletConfigurationProvider,
) {

    private val log by loggerFactory()

    /**
     * Re-read from the provider on every access; null when the configuration defines no additional
     * credentials.
     */
    private val walletAdditionalCandidates: Array<WalletConfiguration.AdditionalCredential>?
        get() = walletConfigurationProvider.get().additionalCredentials

    suspend fun invoke(primaryCredentialId: String, credentialType: InternalCredentialType): AdditionalCredentialCandidatesResult {

        log.i { "Get additional candidates for primaryCredentialId: $primaryCredentialId" }

        val searchCriteria = WalletCredentialSearchCriteria(
            origin = WalletCredential.Origin.REMOTE,
            credentialType = credentialType,
        )

        // The URL is selected for REMOTE origin only, so locally created credentials of the same
        // type play no part.
        val serverUrl = issuingAuthorityUriSelector.selectFor(searchCriteria)

        val result = eligibleCredentialsApi.getCredentials(primaryCredentialId, serverUrl)

        // The API's failure details are discarded; callers only learn that the lookup failed.
        val eligibleCredentials = when (result) {
            is EligibleCredentialsResult.Success -> result.eligibleCredentials
            is EligibleCredentialsResult.Failure -> return AdditionalCredentialCandidatesResult.Failure
        }

        val filteredCandidates = filterNotEnrolled(eligibleCredentials)

        val preparedCandidates = filteredCandidates.prepareCandidates()

        log.i("Count of filtered candidates for primaryCredentialId: ${preparedCandidates.size}")

        return AdditionalCredentialCandidatesResult.Success(preparedCandidates)
    }

    /**
     * Matching is by credentialId alone. For example, eligible A and B with B already enrolled
     * returns only A. Every candidate is compared against every enrolled credential.
     */
    private suspend fun filterNotEnrolled(eligibleCredentials: List<EligibleCredentialOutputData>): List<EligibleCredentialOutputData> {
        val enrolledCredentials = wallet.findCredentials()

        return eligibleCredentials.filter { candidate ->
            enrolledCredentials.none { enrolled ->
                enrolled.credentialId == candidate.credentialId
            }
        }
    }

    private fun List<EligibleCredentialOutputData>.prepareCandidates(): List<InternalAdditionalCredentialCandidate> {
        // Read once so that all candidates are matched against the same configuration snapshot.
        val additionalCredentialCandidates = walletAdditionalCandidates

        // A candidate becomes null, and filterNotNull removes it, when the configuration has no
        // additional credentials or no entry for its documentType and jurisdictionId.
        return map { eligibleCredential ->
            additionalCredentialCandidates?.getAdditionalCredentials(
                eligibleCredential.documentType,
                eligibleCredential.jurisdictionId
            )?.let {
                InternalAdditionalCredentialCandidate(
                    credentialId = eligibleCredential.credentialId,
                    documentType = eligibleCredential.documentType,
                    jurisdictionId = eligibleCredential.jurisdictionId,
                    friendlyNames = it.friendlyNamesMap()
                )
            }
        }.filterNotNull()
    }
}
