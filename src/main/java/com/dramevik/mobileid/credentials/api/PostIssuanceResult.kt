package com.dramevik.mobileid.credentials.api

import com.dramevik.mobileid.internal.credentials.CredentialRecord

/**
 * Types of possible results during post-issuance
 */
sealed interface PostIssuanceResult {
    /** Result type for a successful Post using [credentialRecord] */
    data class Success(val credentialRecord: CredentialRecord) : PostIssuanceResult

    /** Result type for a successful Post using [credentialRecord] */
    data class MsoSuccess(val credentialRecord: CredentialRecord) : PostIssuanceResult

    /** Result type for a failed Post using [credentialRecord] */
    data class Failure(val credentialRecord: CredentialRecord) : PostIssuanceResult

    /** Result type for a failed Post using [credentialRecord] */
    data class MsoFailure(val credentialRecord: CredentialRecord) : PostIssuanceResult

    /** Result type for a request in illegal state. */
    data object IllegalState : PostIssuanceResult
}
