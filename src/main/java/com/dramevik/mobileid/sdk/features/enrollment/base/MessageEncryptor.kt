/*
 * Encrypts and decrypts request payloads with a key agreed between the device's enrollment key
 * pair and the server public key cached in EncryptionCache. encrypt and decrypt act only when
 * isEnabled reports the Environment flag and save has stored both the server key and the IV;
 * otherwise payloads pass through unchanged. Each crypto call builds a fresh AesGcmCipher from a
 * digest of the shared secret and both public keys, plus the cached IV.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassNameDecoder4
import app.codec.SeedProviderQ
import app.codec.SeedProviderYK
import app.codec.SeedRandom
import app.codec.StringDecoder
import com.dramevik.mid.sdk.http.encryption.RequestEncryption
import com.dramevik.mobileid.sdk.core.config.Environment
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.features.enrollment.base.CredentialsSource.BytesValue
import com.dramevik.mobileid.sdk.features.enrollment.base.CredentialsSource.EmptyValue.Companion.EMPTY as Empty
import com.dramevik.mobileid.sdk.features.enrollment.base.CredentialsSource.HexValue as IvValue
import com.dramevik.mobileid.sdk.features.enrollment.base.CredentialsSource.PublicKeyValue
import com.dramevik.mobileid.sdk.features.enrollment.base.SharedSecretHolder.SharedSecretDeriver
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import javax.crypto.spec.SecretKeySpec

class MessageEncryptor(
    internal val encryptionCache: EncryptionCache,
    internal val keyPairStore: KeyPairStore,
    private val config: Settings
) : RequestEncryption {

    private val log by LoggerFactory()

    /**
     * Called on every encrypt and decrypt, so the reflective lookup of the Environment repeats
     * each time; the flag is logged and then returned.
     */
    override fun isEnabled(): Boolean {
            // The environment accessor is resolved by reflection from encoded names.
            val classSeed = SeedRandom.seedInt()
            val classSeedSecond = SeedRandom.seedInt()
            // Each seed expression, such as (s or c) and (s.inv() or c.inv()), equals s xor c and
            // is narrowed to Short before decoding; Class.forName throws ClassNotFoundException if
            // the decoded class is absent.
            val settingsClass = Class.forName(
                ClassNameDecoder4.decodeName(
                    "",
                    ((classSeed or 0x6683) and (classSeed.inv() or 26243.inv())).toShort(),
                    ((6708.inv() and classSeedSecond) or (classSeedSecond.inv() and 0x1a34)).toShort()
                )
            )
            val methodSeed = SeedProviderQ.nextSeed()
            val getter = settingsClass.getMethod(
                StringDecoder.decodeName("", ((5611.inv() and methodSeed) or (methodSeed.inv() and 0x15eb)).toShort())
            )
            // Unwraps InvocationTargetException so that callers see the getter's own exception
            // rather than the reflection wrapper.
            val environment = try {
                getter.isAccessible = true
                getter.invoke(config)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val useMessageLevelEncryption = (environment as Environment).useMessageLevelEncryption

            val logSeed = SeedProviderYK.nextSeed()
            val key = (((-14048).inv() and logSeed) or (logSeed.inv() and 0x36df.inv())).toShort().toInt()
            val charCodes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val transform = CharTransform.of(code)
                // Each code is shifted down by index xor key, since (i.inv() and k) or (k.inv()
                // and i) equals i xor k.
                charCodes[index] = transform.fromCode(transform.codeOf(code) - ((index.inv() and key) or (key.inv() and index)))
                // Adds one, since (i and 1) + (i or 1) equals i + 1: for i = 2 that is 0 + 3;
                // index ends as the decoded length.
                index = (index and 1) + (index or 1)
            }
            val prefix = String(charCodes, 0, index)
            log.info(prefix + useMessageLevelEncryption)
            return useMessageLevelEncryption
        }

    /**
     * Rebuilt on every access; throws CipherSetupException when the cached IV is not an IvValue or
     * the server key is not a PublicKeyValue, so callers check for Empty first.
     */
    private val cipher: AesGcmCipher
        get() {
            val iv = (encryptionCache.serverIv as? IvValue) ?: throw CipherSetupException("IV server not defined")
            val serverKeyBytes = (encryptionCache.serverPublicKey as? PublicKeyValue)?.bytes
                ?: throw CipherSetupException("Server public key not defined")
            val serverPublicKey = ECPublicKeyHolder(ECPublicKeyHolder.decodeEncoded(serverKeyBytes), "").publicKey
            val devicePrivateKey = keyPairStore.keyPair(KeyPurpose.enrollment)

            val sharedKey = SharedSecretHolder(
                SharedSecretDeriver.deriveSharedSecret(privateKey = devicePrivateKey.private, publicKey = serverPublicKey)
            ).key

            // Key derivation input: shared secret framed with both public keys.
            val keyMaterial = listOf(
                CryptoConstants.counterBlock,
                BytesValue(sharedKey.encoded),
                CryptoConstants.algorithmIdPrefix,
                BytesValue(ECPublicKeyHolder(serverPublicKey, "").uncompressedEcPublicKeyFormat()),
                BytesValue(ECPublicKeyHolder(devicePrivateKey.public, "").uncompressedEcPublicKeyFormat())
            )
            // Hashes the parts in list order into one digest, so reordering or dropping any part
            // changes the derived key.
            val kdfBytes = MessageDigest.getInstance(CryptoConstants.defaultOption.algorithm)
                .let { digest -> keyMaterial.forEach { digest.update(it.bytes) }; digest.digest() }
            // The digest output is used as the raw key, typed with the algorithm name from
            // CryptoConstants.defaultSpec.
            val keySpec = SecretKeySpec(kdfBytes, CryptoConstants.defaultSpec.algorithm)
            return AesGcmCipher(
                iv = iv.bytes,
                secretKey = keySpec
            )
        }

    override fun encrypt(payload: RequestEncryption.Content.Decrypted): RequestEncryption.Content {
        // All three conditions must hold; otherwise the plaintext content is returned as-is.
        val canEncrypt = isEnabled() && encryptionCache.serverPublicKey != Empty && encryptionCache.serverIv != Empty

        log.debug("encrypt (canEncrypt = $canEncrypt)")

        return if (canEncrypt) {
            RequestEncryption.Content.Encrypted(PublicKeyValue.Base64DataFactory.fromBytes(cipher.encrypt(payload.bytes())).encoded)
        } else {
            payload
        }
    }

    override fun decrypt(payload: RequestEncryption.Content.Encrypted): RequestEncryption.Content {
        val canDecrypt = isEnabled() && encryptionCache.serverPublicKey != Empty && encryptionCache.serverIv != Empty

        log.debug("decrypt (canEncrypt = $canDecrypt)")

        // Empty data is returned as the same Encrypted object, as is any payload while decryption
        // is off; otherwise the data is decoded through PublicKeyValue and the plaintext is read
        // as UTF-8.
        return if (canDecrypt && payload.data.isNotEmpty()) {
            RequestEncryption.Content.Decrypted(
                String(bytes = AesGcmCipher.decrypt(cipher, PublicKeyValue(encoded = payload.data).bytes), charset = Charsets.UTF_8)
            )
        } else {
            payload
        }
    }

    /**
     * Stores the server public key and IV that the cipher getter reads on the next encrypt or
     * decrypt.
     */
    fun save(publicKey: String, iv: String) {
        log.debug("Save server data: public key = $publicKey$iv")
        encryptionCache.saveServerPublicKey(PublicKeyValue(encoded = publicKey))
        encryptionCache.saveServerIv(IvValue(encoded = iv))
    }

    /**
     * Unchecked, since it extends IllegalStateException; thrown only by the cipher getter.
     */
    class CipherSetupException(message: String) : IllegalStateException(message)

}
