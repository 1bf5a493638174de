/*
 * Encrypts and decrypts byte arrays with AES/GCM/NoPadding under one fixed key and IV. Both
 * directions share a single Cipher, and each call re-initialises it in its own mode before running
 * doFinal on the whole input.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal class AesGcmCipher(iv: ByteArray, private val secretKey: SecretKeySpec) {
    private val cipher: Cipher = Cipher.getInstance("AES/GCM/NoPadding")
    private val ivSpec = IvParameterSpec(iv)

    fun encrypt(data: ByteArray): ByteArray {
        cipher.init(Cipher.ENCRYPT_MODE, secretKey as SecretKey, ivSpec)
        return cipher.doFinal(data)
    }

    companion object {
        fun decrypt(aesCipher: AesGcmCipher, data: ByteArray): ByteArray {
            // The companion can read the private cipher, key and IV directly because it is
            // declared inside the class.
            aesCipher.cipher.init(Cipher.DECRYPT_MODE, aesCipher.secretKey as SecretKey, aesCipher.ivSpec)
            return aesCipher.cipher.doFinal(data)
        }
    }
}
