/*
 * Verifies a JWS signature over a Merkle tree, picking one of two strategies from the JWS header.
 * If the header carries an x5c certificate chain, create builds a validator that first checks
 * every chain certificate against a truststore fetched per key handle and tenant URL, then
 * verifies the JWS with each certificate's key. Otherwise the JWS is verified with a key taken
 * from the JWKS response. Every failure is logged and thrown as SecurityChainValidatorException,
 * so validate returns normally only on success.
 */
package com.dramevik.mobileid.issuance.merkletree

import com.dramevik.mobileid.issuance.api.model.JwksResponse
import com.dramevik.mobileid.issuance.truststore.TruststoreProvider
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.sdk.core.security.X509
import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle
import com.nimbusds.jose.JWSObject
import com.nimbusds.jose.crypto.ECDSAVerifier
import java.security.PublicKey
import java.security.interfaces.ECPublicKey

internal interface SecurityChainValidator {

    suspend fun validate()


    internal class JwksSecurityChainValidator(private val jwks: JwksResponse, private val signature: JWSObject) :
        SecurityChainValidator {
        override suspend fun validate() {
            verify(signature, jwks.merkleTreeSignature().toEcPublicKey())
        }
    }

    class CertificateChainSecurityChainValidator(
        private val keyHandle: KeyHandle,
        private val signatureCertificates: List<X509>,
        private val truststoreProvider: TruststoreProvider,
        private val tenantBaseUrl: String,
        private val signature: JWSObject

    ) : SecurityChainValidator {

        override suspend fun validate() {
            // An empty chain must be rejected here, because both loops below would otherwise pass
            // without checking anything and the JWS would be accepted.
            if (signatureCertificates.isEmpty()) {
                log.e("Merkle tree signature X509 chain is empty")
                throw SecurityChainValidatorException("Merkle tree signature X509 chain is empty")
            }
            // The truststore check comes first, so the JWS is verified only with keys from
            // certificates that have already been checked against the truststore.
            verifyAgainstTruststore()
            signatureCertificates.forEach {
                // Every certificate's key must verify the JWS, so a chain of two certificates
                // means two ECDSA checks.
                verify(signature, it.publicKey)
            }
        }

        // Each signature certificate has to be verifiable with the public key of every truststore certificate.
        private suspend fun verifyAgainstTruststore() {
            val truststore = truststoreProvider.provide(keyHandle, tenantBaseUrl)
            // An empty truststore counts as a failure rather than letting the loop below pass with
            // nothing checked.
            if (truststore.none()) {
                log.e("Truststore is empty")
                throw SecurityChainValidatorException("Unable to verify merkle tree signature X509")
            }
            // Every pair is checked: 2 truststore certificates and 3 signature certificates give 6
            // verify calls, and the first failure aborts.
            truststore.forEach { truststoreCert ->
                val truststorePk = truststoreCert.publicKey
                try {
                    signatureCertificates.forEach { signatureCert ->
                        signatureCert.verify(truststorePk)
                    }
                } catch (e: Exception) {
                    log.e("Unable to verify merkle tree signature X509")
                    throw SecurityChainValidatorException("Unable to verify merkle tree signature X509")
                }
            }
        }
    }


    companion object {
        private val logFactory = MidSdkLoggerFactory("SecurityChainValidator")
        private val log by logFactory

        private fun verify(jwsObject: JWSObject, publicKey: PublicKey) {
            val log by MidSdkLoggerFactory("SecurityChainValidator")
            // The cast means only EC keys are accepted, and any other key type fails with a
            // ClassCastException.
            if (!jwsObject.verify(ECDSAVerifier(publicKey as ECPublicKey))) {
                log.e("Unable to verify merkle tree signature")
                throw SecurityChainValidatorException("Unable to verify merkle tree signature")
            }
        }

        fun create(
            jwks: JwksResponse,
            keyHandle: KeyHandle,
            truststoreProvider: TruststoreProvider,
            tenantBaseUrl: String,
            signature: JWSObject
        ): SecurityChainValidator {

            // This is null when the header has no x5c, which selects the JWKS path; an empty list
            // still selects the certificate path, where validate rejects it.
            val x5c = signature.header.x509CertChain

            val x509s = x5c?.map {
                X509(it.toString())
            }

            return when {
                x509s != null -> CertificateChainSecurityChainValidator(
                    keyHandle = keyHandle,
                    signatureCertificates = x509s,
                    truststoreProvider = truststoreProvider,
                    tenantBaseUrl = tenantBaseUrl,
                    signature = signature
                )
                else -> JwksSecurityChainValidator(
                    jwks = jwks,
                    signature = signature
                )
            }
        }
    }

}
