/*
 * Parses DER certificate bytes into a Certificate and pulls subject name fields out of an
 * X509Certificate into a ReaderCertInfo for display. loadCertificate first tries a BouncyCastle
 * ASN.1 parse and falls back to the platform X.509 CertificateFactory, logging each failure and
 * giving null if both fail. buildReaderCertInfo takes any Certificate, so it can take
 * loadCertificate's result directly. It reads the subject DN as plain text and cuts out each
 * attribute by substring. The BouncyCastle provider is registered once, when the object is first
 * used, and every BouncyCastle parse shares it.
 */
package com.dramevik.android.iso18013.security.util

import android.util.Log
import com.dramevik.android.iso18013.security.ISO18013Security
import com.dramevik.android.iso18013.security.logger.COMPONENT_NAME
import com.dramevik.android.iso18013.security.security.readerAuth.ReaderCertInfo
import java.io.ByteArrayInputStream
import java.security.Security
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import org.bouncycastle.asn1.x509.Certificate as BcCert
import org.bouncycastle.cert.X509CertificateHolder
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.jce.provider.BouncyCastleProvider

object CertificateUtils {
    private val TAG = CertificateUtils::class.java.simpleName
    /**
     * The provider is added to the global Security list as a side effect of object initialization,
     * and the same instance is handed to the converter in parseWithBouncyCastle.
     */
    private val provider = BouncyCastleProvider().also { Security.addProvider(it) }

    /**
     * Decodes a DER-encoded certificate into a java.security.cert.Certificate (X509).
     */
    fun loadCertificate(readerCertificate: ByteArray?): Certificate? {
        // Null input returns null at once, with nothing logged.
        if (readerCertificate == null) return null
        return try {
            parseWithBouncyCastle(readerCertificate)
        } catch (e: Exception) {
            ISO18013Security.logger?.onLog(
                COMPONENT_NAME,
                "DEBUG",
                false,
                "loading failed using bouncycastle, ${e.message}, try with default",
                "CertsUtil"
            )
            try {
                val certificateFactory = CertificateFactory.getInstance("X.509")
                val inStream = ByteArrayInputStream(readerCertificate)
                certificateFactory.generateCertificate(inStream)
            } catch (e: CertificateException) {
                ISO18013Security.logger?.onLog(
                    COMPONENT_NAME,
                    "DEBUG",
                    false,
                    "CertificateException${e.message}",
                    TAG
                )
                null
            }
        }
    }


    @Throws(CertificateException::class)
    private fun parseWithBouncyCastle(internal: ByteArray): Certificate {
        // BcCert.getInstance parses the raw ASN.1 structure, the holder wraps it, and the
        // converter builds an X509Certificate through the shared provider.
        val holder = X509CertificateHolder(BcCert.getInstance(internal))
        return JcaX509CertificateConverter()
            .setProvider(provider)
            .getCertificate(holder)
    }

    /**
     * Builds display metadata from a certificate.
     * Returns null if the certificate is not an X509 certificate.
     */
    fun buildReaderCertInfo(cert: Certificate?): ReaderCertInfo? {
        val x509 = cert as? X509Certificate
        if (x509 == null) {
            ISO18013Security.logger?.onLog(
                COMPONENT_NAME,
                "DEBUG",
                false,
                "Could not cast as X509Certificate",
                TAG
            )
            return null
        }

        val dnString = x509.subjectDN?.name

        // Each split matches by substring, and index 1 is the text after the first occurrence. For
        // example, "CN=Reader, O=Org, C=SE" split on "O=" gives "Org, C=SE". An absent attribute
        // or a null DN gives null.
        val c = dnString?.split("C=")?.getOrNull(1)
        val o = dnString?.split("O=")?.getOrNull(1)
        val ou = dnString?.split("OU=")?.getOrNull(1)
        val cn = dnString?.split("CN=")?.getOrNull(1)
        val st = dnString?.split("ST=")?.getOrNull(1)
        val l = dnString?.split("L=")?.getOrNull(1)

        // firstSegment cuts each remainder at its first comma, so "Org, C=SE" becomes "Org", and
        // an absent attribute becomes "".
        val country = firstSegment(c)
        val organization = firstSegment(o)
        val commonName = firstSegment(cn)
        val state = firstSegment(st)
        val locality = firstSegment(l)
        val orgUnit = firstSegment(ou)

        var errorStateOrProvince: String? = null
        // This tests the raw remainder, not the trimmed value. It is null when "ST=" is absent and
        // empty when "ST=" ends the DN. The info is still returned, with the message placed in
        // warning and also written to the logger and Logcat.
        if (st.isNullOrEmpty()) {
            val message =
                "stateOrProvinceName is mandatory. The element shall also be present in the end-entity certificates and hold the same value."
            ISO18013Security.logger?.onLog(
                COMPONENT_NAME,
                "DEBUG",
                false,
                message,
                TAG
            )
            errorStateOrProvince = message
            Log.d(TAG, message)
        }

        // Absent fields come through as empty strings, not null; only warning can be null.
        return ReaderCertInfo(
            commonName = commonName,
            stateOrProvinceName = state,
            locality = locality,
            organizationName = organization,
            organizationUnitName = orgUnit,
            countryName = country,
            warning = errorStateOrProvince
        )
    }

    /**
     * split always returns at least one element, so the fallback "" only matters for null input.
     */
    private fun firstSegment(value: String?): String {
        if (value == null) return ""
        return value.split(",").firstOrNull() ?: ""
    }

}
