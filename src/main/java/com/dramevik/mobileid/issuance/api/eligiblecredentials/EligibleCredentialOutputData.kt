package com.dramevik.mobileid.issuance.api.eligiblecredentials

/**
 * Represents an eligible credential.
 *
 * @property [credentialId] credential ID.
 * @property [documentType] type of the document the credential belongs to.
 * @property [jurisdictionId] ID of the jurisdiction.
 */
public class EligibleCredentialOutputData(
    public val credentialId: String,
    public val documentType: String,
    public val jurisdictionId: String
)
