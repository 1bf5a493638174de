/*
 * Encrypts data with AES-GCM through BouncyCastle's GCMBlockCipher and returns the ciphertext with
 * the authentication tag appended. Null input gives null, and IllegalArgumentException or any
 * other RuntimeException is logged and also gives null. It takes the same parameters as
 * DecryptionUtil.decrypt.
 */
package com.dramevik.android.iso18013.security.util

import com.dramevik.android.iso18013.security.ISO18013Security
import com.dramevik.android.iso18013.security.logger.COMPONENT_NAME
import kotlin.jvm.JvmStatic
import org.bouncycastle.crypto.InvalidCipherTextException
import org.bouncycastle.crypto.engines.AESEngine
import org.bouncycastle.crypto.modes.GCMBlockCipher
import org.bouncycastle.crypto.params.AEADParameters
import org.bouncycastle.crypto.params.KeyParameter

object EncryptionUtil {

    val TAG = EncryptionUtil::class.java.simpleName

    @JvmStatic
    @Throws(InvalidCipherTextException::class)
    fun encrypt(inputData: ByteArray?, key: ByteArray?, iv: ByteArray?, macSize: Int): ByteArray? {

        if (inputData == null) {
            return null
        }

        try {
            // Create GCM block cipher (AES is the underlying block cipher)
            val cipher = GCMBlockCipher(
                AESEngine()
            )
            // true selects encryption, macSize is the tag length in bits, and null means no
            // associated data.
            cipher.init(true, AEADParameters(KeyParameter(key), macSize, iv, null))

            // Buffer for output (encrypted size includes auth tag)
            val encrypted = ByteArray(cipher.getOutputSize(inputData.size))
            val len = cipher.processBytes(inputData, 0, inputData.size, encrypted, 0)

            // Generate authentication tag
            cipher.doFinal(encrypted, len)
            return encrypted
        } catch (e: IllegalArgumentException) {
            ISO18013Security.logger?.onLog(
                COMPONENT_NAME,
                "TBS",
                false,
                "IllegalArgumentException: " + e.message,
                TAG
            )
        } catch (e: RuntimeException) {
            ISO18013Security.logger?.onLog(
                COMPONENT_NAME,
                "TBS",
                false,
                "RuntimeException: " + e.message,
                TAG
            )
        }
        return null
    }

}
