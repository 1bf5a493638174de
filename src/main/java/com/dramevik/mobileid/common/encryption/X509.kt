/*
 * Wraps an X.509 certificate, given directly or parsed from Data bytes, and acts as the issuer
 * when checking other certificates; verify turns every failure into false and logs it at debug
 * level.
 */
package com.dramevik.mobileid.common.encryption

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.common.log.LoggerFactory
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

data class X509(val certificate: X509Certificate) {

    private val log: Logger by LoggerFactory()

    @Throws(CertificateException::class)
    constructor(data: Data): this(
        CertificateFactory
            .getInstance("X.509")
                .generateCertificate(data.bytes.inputStream()) as X509Certificate
    )

    fun verify(certificateToVerify: X509Certificate): Boolean {
        return try {
            val issuerDN = certificate.subjectDN.toString()

            // Subject and issuer names are compared as strings before any signature check.
            if (!issuerDN.equals(certificateToVerify.issuerDN.toString())) {
                return false
            }

            // Each call throws on failure: a bad signature, then an expired or not-yet-valid
            // certificate.
            certificateToVerify.verify(certificate.publicKey)
            certificateToVerify.checkValidity()

            true
        } catch (e: Exception) {
            log.d("verify: $e")
            false
        }
    }
}
