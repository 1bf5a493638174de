package com.dramevik.mobileid.issuance.api.model

import com.dramevik.mobileid.issuance.api.IssuancePackage
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.sdk.core.security.X509
import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle
import stringcodec.AltSeedProvider
import stringcodec.CodePointMapper
import stringcodec.CodePointReader
import stringcodec.SeedProvider
import stringcodec.StringDecoder
import java.lang.reflect.InvocationTargetException
import java.security.PublicKey
import java.time.LocalDate

sealed class AttestationCertificate {

    class Selected(val x509: X509) : AttestationCertificate()
    data object NotFound : AttestationCertificate()

    companion object {
        private val log by MidSdkLoggerFactory("AttestationCertificate")

        @Suppress("UNCHECKED_CAST")
        fun findByPublicKey(
            issuancePackage: IssuancePackage,
            authKeyPublic: PublicKey
        ): AttestationCertificate {
            // The certificates accessor is resolved and invoked reflectively.
            val classSeed = AltSeedProvider.next()
            val ownerClass = Class.forName(
                StringDecoder.decode("", (classSeed xor 5872).toShort())
            )
            val key = (SeedProvider.next() xor 0xffffd886.toInt()).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                codePoints[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (key.toInt() xor length))
                length++
            }
            val getter = ownerClass.getMethod(String(codePoints, 0, length))
            val attestationCertificates = try {
                getter.isAccessible = true
                getter.invoke(issuancePackage)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            return findByPublicKey(
                attestationCertificates as Map<String, String>?,
                authKeyPublic
            )
        }

        fun findByPublicKey(
            attestationCertificates: Map<String, String>?,
            authKeyPublic: PublicKey
        ): AttestationCertificate {
            val keyHandle = KeyHandle.generateFor(authKeyPublic)

            return when (val certificate = findCertificate(attestationCertificates, keyHandle)) {
                null -> NotFound
                else -> {
                    log.debug { "Attestation certificate selected" }
                    Selected(certificate)
                }
            }
        }

        private fun findCertificate(certificates: Map<String, String>?,
                                    keyHandle: KeyHandle): X509? {
            val certificate = certificates?.get(keyHandle.value)
            if (certificate != null) {
                log.debug { "Certificate found for keyHandle: $keyHandle" }
            } else {
                log.e("No certificate for keyHandle: $keyHandle")
            }
            return certificate?.let(::X509)
        }
    }

    val validity: LocalDate?
        get() {
            if (this !is Selected) {
                return null
            }
            return x509.notAfter
        }

}
