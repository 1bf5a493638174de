package com.dramevik.facecapturesdk

import dramevik.bioserver.metadata.android.common.InvalidInputException
import dramevik.bioserver.metadata.android.common.MetaDataCryptoException
import dramevik.bioserver.metadata.android.core.MetaDataCryptoImpl

class MetaDataEncryptor(private val decoder: BytesReader) {
    private val TAG = MetaDataEncryptor::class.toString()

    private lateinit var cryptoImpl: MetaDataCryptoImpl

    private lateinit var masterSecretKey: ByteArray

    fun initialize(serverCertificates: ServerCertificates) {
        val verificationKeys = serverCertificates.certificates.map {
            decoder.readBytes(it)
        }
        cryptoImpl = MetaDataCryptoImpl(
            decoder.readBytes(serverCertificates.serverRandom),
            verificationKeys
        )
        masterSecretKey = cryptoImpl.encryptedMasterSecret
    }

    fun verifyMetaData(input: String, deviceIdSignature: String, label: String): Boolean {
        return try {
            val bytes = input.toByteArray()
            cryptoImpl.verifyMetaData(
                listOf(bytes),
                decoder.readBytes(deviceIdSignature),
                label
            )
            true
        } catch (ex: InvalidInputException) {
            false
        } catch (ex: MetaDataCryptoException) {
            false
        }
    }

    fun getMasterSecretKey(): ByteArray {
        return masterSecretKey.copyOf(masterSecretKey.size)
    }



    fun getEncryptedMetaData(metadata: ByteArray):  ByteArray{
        val encryptedMetaData = cryptoImpl.getEncryptedMetaData(metadata);
        return encryptedMetaData
    }

    fun getEncryptedMetaDataWithLabel(metadata: ByteArray, label:String):  ByteArray{
        val encryptedMetaData = cryptoImpl.getEncryptedMetaData(metadata, label);
        return encryptedMetaData
    }

}
