/*
 * Decrypts AES-GCM data with BouncyCastle's GCMBlockCipher, using the key, IV and tag length the
 * caller passes in and no associated data. Null input gives null. A failed tag check is logged and
 * rethrown, while any other exception is logged and turns into a null result. It takes the same
 * parameters as EncryptionUtil.encrypt.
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

object DecryptionUtil {
    private val TAG: String = DecryptionUtil::class.java.simpleName

    @JvmStatic
    @Throws(Exception::class)
    fun decrypt(inputData: ByteArray?, key: ByteArray?, iv: ByteArray?, macSize: Int): ByteArray? {
        if (inputData != null) {
            try {
                // Create GCM block cipher (AES is the underlying block cipher)
                val cipher = GCMBlockCipher(AESEngine())

                // Initialize the cipher for decryption (false = decrypt)
                val aeadParams = AEADParameters(KeyParameter(key), macSize, iv, null)
                cipher.init(false, aeadParams)

                // Buffer for output (input size without the auth tag)
                val decrypted = ByteArray(cipher.getOutputSize(inputData.size))

                // GCM decryption holds back the trailing bytes that might be the tag. doFinal
                // writes the remaining plaintext at offset len and checks the tag, so plaintext is
                // returned only after the check passes.
                val len = cipher.processBytes(inputData, 0, inputData.size, decrypted, 0)
                cipher.doFinal(decrypted, len)
                return decrypted
            } catch (icte: InvalidCipherTextException) {
                ISO18013Security.logger?.onLog(
                    COMPONENT_NAME,
                    "TBS",
                    false,
                    "InvalidCipherTextException: " + icte.message,
                    TAG
                )
                // The exception is rethrown so that callers can tell an authentication failure
                // apart from the null result of other errors.
                throw icte
            } catch (e: Exception) {
                // Other failures, such as a null key or a rejected IV, are only logged, and the
                // method returns null.
                ISO18013Security.logger?.onLog(
                    COMPONENT_NAME,
                    "TBS",
                    false,
                    "Decryption Error : " + e.message,
                    TAG
                )
            }
        }
        return null
    }
}
