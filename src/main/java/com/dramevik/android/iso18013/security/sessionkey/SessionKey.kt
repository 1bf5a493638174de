/*
 * Derives a symmetric key in two steps: an elliptic-curve key agreement between the held private
 * and public keys, then HKDF with SHA-256 over the shared secret. Subclasses choose the HKDF salt
 * and info, and they may override keyLength and algorithm. Callers that already hold a shared
 * secret use generate(sharedSecret) to skip the agreement step. The counter builder is a separate
 * helper that reads shared state from IvCounterHolder.
 */
package com.dramevik.android.iso18013.security.sessionkey

import com.dramevik.android.iso18013.security.ISO18013Security
import com.dramevik.android.iso18013.security.common.Taggable
import com.dramevik.android.iso18013.security.logger.COMPONENT_NAME
import com.dramevik.android.iso18013.security.util.IvCounterHolder

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.interfaces.ECPublicKey

import javax.crypto.KeyAgreement
import javax.crypto.spec.SecretKeySpec

import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.params.HKDFParameters

abstract class SessionKey(private val  ecPrivateKey: PrivateKey?, private val ecPublicKey: ECPublicKey?) :Taggable {

    private val TAG :String= SessionKey::class.java.simpleName
    /**
     * Output length in bits; the derived key is keyLength / 8 bytes, so the default of 256 gives
     * 32 bytes.
     */
    open val keyLength = 256
    /**
     * Passed to KeyAgreement.getInstance; an unknown name raises NoSuchAlgorithmException, which
     * both generate methods catch.
     */
    open val algorithm = "ECDH"
    val errorMessage = "Error while generating session key"

    private fun getSharedSecret(privateKey: PrivateKey?, publicKey: PublicKey?): ByteArray {
        val keyAgreement = KeyAgreement.getInstance(algorithm)
        keyAgreement.init(privateKey)
        // Passing true as lastPhase ends a two-party agreement, so generateSecret can follow
        // immediately.
        keyAgreement.doPhase(publicKey, true)
        val sharedSecret = keyAgreement.generateSecret()
        return sharedSecret
    }

    private fun hkdfSharedSecretKey(sharedSecret: ByteArray): ByteArray {
        val derivedSharedSecret = ByteArray(keyLength / 8)
        val digest = SHA256Digest()
        // Salt and info are fetched from the subclass on each call, so they reflect the current
        // session data every time a key is derived.
        val hkdfParameters = HKDFParameters(sharedSecret, getHKDFSalt(), getHKDFInfo())
        val hkdfBytesGenerator = HKDFBytesGenerator(digest)
        hkdfBytesGenerator.init(hkdfParameters)
        hkdfBytesGenerator.generateBytes(derivedSharedSecret, 0, keyLength / 8)
        // Wrapping the bytes in SecretKeySpec and reading encoded yields the raw derived key
        // bytes.
        val sessionKey = SecretKeySpec(derivedSharedSecret, "HkdfSHA256").encoded
        return sessionKey
    }

    /**
     * On a missing algorithm or an invalid key, the error is logged and an empty array is
     * returned, so callers must check the length. Other exceptions propagate.
     */
    fun generate(): ByteArray {
        try {
            return hkdfSharedSecretKey(getSharedSecret(ecPrivateKey, ecPublicKey))
        } catch (e: NoSuchAlgorithmException) {

            ISO18013Security.logger?.onLog(
                COMPONENT_NAME,
                "TBS", false,
                errorMessage + e.message, TAG
            )

        } catch (e: InvalidKeyException) {

            ISO18013Security.logger?.onLog(
                COMPONENT_NAME,
                "TBS", false,
                errorMessage + e.message, TAG
            )
        }
        return byteArrayOf()
    }

    /**
     * Builds 12 bytes of zeros whose last byte is IvCounterHolder.counter converted with toByte.
     * For example, counter 2 gives eleven zero bytes, then 0x02.
     */
    open fun getCounter(): ByteArray {
        val bytearray = ByteArray(12).let {
            it[0] = 0x00
            it[1] = 0x00
            it[2] = 0x00
            it[3] = 0x00
            it[4] = 0x00
            it[5] = 0x00
            it[6] = 0x00
            it[7] = 0x00
            it[8] = 0x00
            it[9] = 0x00
            it[10] = 0x00
            it[11] = IvCounterHolder.counter.toByte()
            return@let it
        }

        return bytearray
    }

    /**
     * Both hooks feed HKDFParameters directly; a null salt is handed to HKDFParameters unchanged.
     */
    abstract fun getHKDFInfo(): ByteArray?

    abstract fun getHKDFSalt(): ByteArray?


    fun generate(sharedSecret :ByteArray): ByteArray? {
        // Same HKDF derivation without key agreement, but failures return null instead of an empty
        // array.
        try {
            return hkdfSharedSecretKey(sharedSecret)
        } catch (e: NoSuchAlgorithmException) {

            ISO18013Security.logger?.onLog(
                COMPONENT_NAME,
                "TBS", false,
                errorMessage + e.message, TAG
            )

        } catch (e: InvalidKeyException) {
            ISO18013Security.logger?.onLog(
                COMPONENT_NAME,
                "TBS", false,
                errorMessage + e.message, TAG
            )
        }
        return null
    }

    /**
     * Always uses SessionKey's own simple name, so every subclass reports the same tag.
     */
    override fun tagName(): String =
        SessionKey::class.java.simpleName.toString()

}
