package com.jalravik.mph_bio_sdk.android.sdk.msc.data.results

import com.dramevik.capturesdk.BytesByKeyProvider
import dramevik.bioserver.metadata.android.common.InvalidInputException
import dramevik.bioserver.metadata.android.common.MetaDataCryptoException
import dramevik.bioserver.metadata.android.core.MetaDataCryptoImpl

/**
 * Metadata associated with the [FaceImage]
 *
 * @constructor Creates Metadata object.
 * @param data: data as an array of bytes.
 * @param decoder: converts the given strings to bytes.
 */
class Metadata(val data: ByteArray, private val decoder: BytesByKeyProvider,) {
    /**
     * Encrypt the [data].
     *
     * @param random: user private key.
     * @param certificates: data used to protect the private key.
     * @return [EncryptedData] object.
     */
    @Throws(InvalidInputException::class, MetaDataCryptoException::class)
    fun encrypt(random: String, certificates: List<String>): EncryptedData {
        // Each certificate string is turned into bytes by the injected decoder, keeping the list
        // order.
        val certitificates = certificates.map { decoder.getBytes(it) }
        val encryptor = MetaDataCryptoImpl(
            decoder.getBytes(random),
            certitificates
        )

        // The master secret and the encrypted payload come from the same encryptor instance, so
        // they belong together and must be stored as one EncryptedData.
        val secret = encryptor.encryptedMasterSecret
        val data = encryptor.getEncryptedMetaData(this.data)

        return EncryptedData(data, secret)
    }
}
