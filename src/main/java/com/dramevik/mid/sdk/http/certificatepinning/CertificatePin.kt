package com.dramevik.mid.sdk.http.certificatepinning

/**
 * Certificate pin
 *
 * @property domain The domain name of the pinned certificate.
 * @property publicKeyHash The hash of the public key of the pinned certificate.
 */
data class CertificatePin(
    val domain: String,
    val publicKeyHash: String
)
