package com.dramevik.mobileid.sdk.api.configuration

/**
 * Configuration to setup certificate pinning
 * @param domain name of pinned domain
 * @param publicKeyHash public key hash
 */
data class CertificatePin(
    val domain: String,
    val publicKeyHash: String
)
