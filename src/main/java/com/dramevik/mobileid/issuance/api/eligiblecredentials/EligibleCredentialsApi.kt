/*
 * Asks an issuing authority which credentials are eligible for a primary credential: the ID is
 * wrapped in a request and sent to the given URL, and a successful reply's items are mapped into
 * output data.
 */
package com.dramevik.mobileid.issuance.api.eligiblecredentials

import issuance.EligibleCredentialsPayload.EligibleCredentialItem
import issuance.EligibleCredentialsRequest
import issuance.EligibleCredentialsRequest.CredentialIdHolder
import issuance.EligibleCredentialsRequests
import issuance.EligibleCredentialsResponse

public class EligibleCredentialsApi(
    private val eligibleCredentialsRequests: EligibleCredentialsRequests
) {
    /**
     * Keeps list order and size, so an empty reply list gives an empty success, not a failure.
     */
    private fun mapToOutputData(responseList: List<EligibleCredentialItem>) =
        responseList.map {
            EligibleCredentialOutputData(
                credentialId = it.credentialId(),
                documentType = it.documentType(),
                jurisdictionId = it.jurisdictionId()
            )
        }

    public suspend fun getCredentials(
        primaryCredentialId: String,
        issuingAuthorityUrl: String,
    ): EligibleCredentialsResult {
        val response = eligibleCredentialsRequests.send(
            EligibleCredentialsRequest(
                CredentialIdHolder(
                    primaryCredentialId
                )
            ), issuingAuthorityUrl
        )
        // A failed reply drops all detail and becomes the single Failure object.
        return when(response) {
            is EligibleCredentialsResponse.Failure ->
                EligibleCredentialsResult.Failure

            is EligibleCredentialsResponse.Success ->
                EligibleCredentialsResult.Success(mapToOutputData(response.items))
        }
    }
}
