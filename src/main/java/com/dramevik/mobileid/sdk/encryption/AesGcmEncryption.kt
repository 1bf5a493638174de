package com.dramevik.mobileid.sdk.encryption

import java.security.NoSuchAlgorithmException
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

internal class AesGcmEncryption
@Throws(NoSuchPaddingException::class, NoSuchAlgorithmException::class)
constructor(
    iv: ByteArray,
    private val secretKey: SecretKey
) {
    private val algorithmParameterSpec: AlgorithmParameterSpec = IvParameterSpec(iv)
    private val cipher = Cipher.getInstance("AES/GCM/NoPadding")

    // A separately supplied authentication tag is appended to the ciphertext before decryption.
    fun decrypt(
        data: ByteArray,
        authTag: ByteArray? = null
    ): ByteArray = cipher.run {
        init(Cipher.DECRYPT_MODE, secretKey, algorithmParameterSpec)

        if (authTag != null) doFinal(data + authTag)
        else doFinal(data)
    }

    fun encrypt(
        data: ByteArray
    ): Encrypted = cipher.run {
        init(Cipher.ENCRYPT_MODE, secretKey, algorithmParameterSpec)

        Encrypted(doFinal(data))
    }

    @JvmInline
    value class Encrypted(val data: ByteArray)
}
