package com.dramevik.mobileid.internal.credentials

/**
 * Credential document type.
 */
@JvmInline
public value class CredentialDocumentType(
    val value: String,
)
