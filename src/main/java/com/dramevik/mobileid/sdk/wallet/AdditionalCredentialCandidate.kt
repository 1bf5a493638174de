/*
 * Describes an issuable additional credential by its credential, jurisdiction and document type;
 * callers can fetch its localized names and suspend on issue for success or a failure message.
 */
package com.dramevik.mobileid.sdk.wallet

/**
 * A candidate for issuing an additional credential.
 */
public interface AdditionalCredentialCandidate {
    public val credentialId: String
    public val jurisdictionId: String
    public val documentType: String

    /**
     * Provide friendly name of the credential.
     * 
     * @return a map which contains localized credential names.
     */
    public suspend fun friendlyNames(): Map<String, String>

    /**
     * Issue an additional credential.
     * 
     * @return the result of the issuance.
     */
    public suspend fun issue(): IssuingResult
}
