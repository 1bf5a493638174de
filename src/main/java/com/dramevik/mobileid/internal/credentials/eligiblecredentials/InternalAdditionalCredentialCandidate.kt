package com.dramevik.mobileid.internal.credentials.eligiblecredentials

/**
 * Eligible credential not yet enrolled, with friendly names taken from its configuration entry.
 */
internal class InternalAdditionalCredentialCandidate(

    val credentialId: String,

    val documentType: String,

    val jurisdictionId: String,

    val friendlyNames: Map<String, String>,
)
