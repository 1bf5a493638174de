/*
 * Builds one MetaDataCryptoImpl from decoded server certificates and uses it to verify signed
 * metadata and to encrypt outgoing metadata. String key material passes through decoder.getBytes
 * first, and both library failure types surface as VerificationException.
 */
package com.dramevik.capturesdk

import com.dramevik.smartsdk.capture.ServerCertificates
import com.dramevik.smartsdk.error.VerificationException

import dramevik.bioserver.metadata.android.common.InvalidInputException
import dramevik.bioserver.metadata.android.common.MetaDataCryptoException
import dramevik.bioserver.metadata.android.core.MetaDataCryptoImpl

class SecureMetaDataVerifier(
    serverCertificates: ServerCertificates,
    private val decoder: BytesByKeyProvider
) {
    private val cryptoImpl = MetaDataCryptoImpl(
        decoder.getBytes(serverCertificates.serverRandom),
        serverCertificates.certificates.map { decoder.getBytes(it) }
    )
    val encryptedMasterSecret: ByteArray = cryptoImpl.encryptedMasterSecret

    @Throws(VerificationException::class)
    fun verify(input: String, deviceIdSignature: String, label: String) {
        try {
            // The input string is encoded as UTF-8 by Kotlin's default toByteArray and passed as a
            // single-element list.
            cryptoImpl.verifyMetaData(
                listOf(input.toByteArray()),
                decoder.getBytes(deviceIdSignature),
                label
            )
        } catch (e: InvalidInputException) {
            throw VerificationException()
        } catch (e: MetaDataCryptoException) {
            throw VerificationException()
        }
    }

    fun encryptedMetaData(metaData: ByteArray): ByteArray = cryptoImpl.getEncryptedMetaData(metaData)

    fun encryptedMetaData(metaData: ByteArray, label: String): ByteArray =
        cryptoImpl.getEncryptedMetaData(metaData, label)

    /**
     * Returns a fresh copy on each call, so changes to the result do not reach the stored array;
     * the JvmName keeps this function's JVM signature from clashing with the property's generated
     * getter.
     */
    @JvmName("copyOfEncryptedMasterSecret")
    fun getEncryptedMasterSecret() = encryptedMasterSecret.copyOf()
}
