/*
 * Holds trusted CA certificates indexed by subject name and checks that a certificate chain leads
 * to one of them. The chain is read leaf-first. The first entry must have the digitalSignature key
 * usage and be currently valid. Each later entry must have the keyCertSign usage, be valid, have a
 * subject equal to the previous entry's issuer, and have signed that entry. The last entry's
 * issuer is then looked up in the store, and that certificate's key must verify the last entry.
 * Each rejection is logged through ISO18013Security.logger and yields false.
 */
package com.dramevik.android.iso18013.security

import com.dramevik.android.iso18013.security.logger.COMPONENT_NAME
import com.dramevik.android.iso18013.security.util.CertificateUtils
import org.bouncycastle.asn1.x500.X500Name
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SignatureException
import java.security.cert.CertificateException
import java.security.cert.CertificateExpiredException
import java.security.cert.X509Certificate
import java.util.HashMap

internal class ReaderAuthTrustStore(certificates: List<X509Certificate?>?) {

    /**
     * Keys are X500Name values built from the RFC 2253 subject string, so a later certificate with
     * the same subject replaces an earlier one.
     */
    val certificatesBySubject = HashMap<X500Name, X509Certificate>()
    /**
     * Position of the keyCertSign bit in the array from X509Certificate.getKeyUsage, which follows
     * the X.509 KeyUsage bit order.
     */
    private val keyCertSignIndex = 5
    val logTag = "ReaderAuthTrustStore"

    init {
        // A null list gives an empty store, and null entries are skipped.
        certificates?.forEach {
            if (it != null) {
                certificatesBySubject[X500Name(it.subjectX500Principal.name)] = it
            }
        }
    }

    /**
     * Expects the chain ordered from document signer upward, not including the trust anchor. For
     * example, with [DS, CA] the DS issuer must equal the CA subject, and the CA's issuer must
     * name a store certificate whose key verifies the CA. With [DS] alone, the DS issuer itself
     * must be in the store.
     */
    fun validateCertificateChain(certificationTrustPath: List<X509Certificate?>): Boolean {

        if (certificationTrustPath.isEmpty()) {
                ISO18013Security.logger?.onLog(
                COMPONENT_NAME,
                "TBS",
                false,
                "Certificate chain of document signer is empty (no certificates in signature)",
                logTag
            )
            return false
        }

        val certificationTrustPathIterator = certificationTrustPath.iterator()

        val documentSignerCertificate: X509Certificate? = certificationTrustPathIterator.next()


        //check if document signer certificate is a signing certificate
        val hasDocumentSignerCertificateSigningExtension =
            documentSignerCertificate?.keyUsage?.get(0) ?: false
        // A certificate without a keyUsage extension gives null, which counts as false. Such a
        // certificate is rejected, as is one whose digitalSignature bit (index 0) is unset.
        if (documentSignerCertificate == null || !hasDocumentSignerCertificateSigningExtension
        ) {
            ISO18013Security.logger?.onLog(
                COMPONENT_NAME,
                "TBS",
                false,
                "Document Signer certificate is not a signing certificate",
                logTag
            )
            return false
        }

        //split the subject name of the document signer certificate into its key/value parts
        val subject = documentSignerCertificate.subjectX500Principal?.name
        if (subject != null) {
            for (rDN in subject.split(",")) {
                // An RDN without "=" leaves a one-element list, so its value is taken as empty.
                val name = rDN.split("=", limit = 2)
                val key = name[0]
                val value = name.getOrElse(1) { "" }
                if ((key == "CN")
                ) {
                    // the common name is located but not checked further
                }
            }
        }

        try {
            // Throws CertificateExpiredException or CertificateNotYetValidException, caught below;
            // each intermediate's dates are checked in the loop.
            documentSignerCertificate.checkValidity()

            // Check document signer certificate
            CertificateUtils.buildReaderCertInfo(documentSignerCertificate)

            // Holds the child whose issuer must match the next parent's subject. A null parent has
            // null keyUsage and fails checkKeyCertSign, so this never becomes null.
            var currentCertificate: X509Certificate? = documentSignerCertificate

            while (certificationTrustPathIterator.hasNext()) {
                val parentCertificate: X509Certificate? =
                    certificationTrustPathIterator.next()
                if (!checkKeyCertSign(parentCertificate?.keyUsage)) {
                    return false
                }
                parentCertificate?.checkValidity()

                //verify that the certificate issuer name matches the parent certificate subject name
                val currentIssuer =
                    X500Name(currentCertificate?.issuerX500Principal?.name)
                val parentSubject =
                    X500Name(parentCertificate?.subjectX500Principal?.name)
                if (currentIssuer != parentSubject) {
                    ISO18013Security.logger?.onLog(
                        COMPONENT_NAME,
                        "DEBUG",
                        false,
                        "CA certificate in chain with name= $parentSubject isn't the issuer of the certificate before it",
                        logTag
                    )
                    return false
                }

                // the current certificate must be signed by its parent
                currentCertificate?.verify(parentCertificate?.publicKey)

                currentCertificate = parentCertificate
            }

            // the last certificate of the chain must be issued by a certificate of the trust store
            val lastIssuerName = currentCertificate?.issuerX500Principal?.name
            val trustedCertificate =
                lastIssuerName?.let { certificatesBySubject[X500Name(it)] }
            // The issuer is matched by name only, and a name absent from the store leaves
            // trustedCertificate null.
            if (currentCertificate == null || trustedCertificate == null) {
                ISO18013Security.logger?.onLog(
                    COMPONENT_NAME,
                    "TBS",
                    false,
                    "Certificate chain isn't issued by a certificate of the trust store",
                    logTag
                )
                return false
            }
            // true is returned only when this verification completes without throwing.
            currentCertificate.verify(trustedCertificate.publicKey)
            return true
        } catch (expired: CertificateExpiredException) {
            ISO18013Security.logger?.onLog(
                COMPONENT_NAME,
                "TBS",
                false,
                "Reader Auth : Certificate Expired ${expired.message}",
                logTag
            )

        } catch (ex: CertificateException) {
            ISO18013Security.logger?.onLog(
                COMPONENT_NAME,
                "TBS",
                false,
                "Reader Auth : CertificateException ${ex.message}",
                logTag
            )

        } catch (ex: InvalidKeyException) {
            ISO18013Security.logger?.onLog(
                COMPONENT_NAME,
                "TBS",
                false,
                "Reader Auth : InvalidKeyException ${ex.message}",
                logTag
            )

        } catch (ex: NoSuchAlgorithmException) {
            ISO18013Security.logger?.onLog(
                COMPONENT_NAME,
                "TBS",
                false,
                "Reader Auth : NoSuchAlgorithmException ${ex.message}",
                logTag
            )

        } catch (ex: NoSuchProviderException) {
            ISO18013Security.logger?.onLog(
                COMPONENT_NAME,
                "TBS",
                false,
                "Reader Auth : NoSuchProviderException ${ex.message}",
                logTag
            )

        } catch (ex: SignatureException) {
            ISO18013Security.logger?.onLog(
                COMPONENT_NAME,
                "TBS",
                false,
                "Reader Auth : SignatureException ${ex.message}",
                logTag
            )

        } catch (ex: Exception) {
            // Catches anything else, such as a failure from buildReaderCertInfo, so the method
            // returns false instead of throwing.
            ISO18013Security.logger?.onLog(
                COMPONENT_NAME,
                "TBS",
                false,
                "Reader Auth : Exception ${ex.message}",
                logTag
            )
        }
        return false
    }

    /**
     * Returns true only when the keyUsage array exists and its keyCertSign bit is set; otherwise
     * it logs and returns false.
     */
    private fun checkKeyCertSign(keyUsage: BooleanArray?): Boolean {
        if (keyUsage?.get(keyCertSignIndex) != true) {
            ISO18013Security.logger?.onLog(
                COMPONENT_NAME,
                "TBS",
                false,
                "CA certificate doesn't have the key usage to sign certificates",
                logTag
            )
            return false
        }
        return true
    }
}
