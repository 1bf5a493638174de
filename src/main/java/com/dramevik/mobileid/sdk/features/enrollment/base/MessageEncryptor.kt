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
import com.dramevik.mobileid.sdk.features.enrollment.base.CacheValue.BytesValue
import com.dramevik.mobileid.sdk.features.enrollment.base.CacheValue.Empty
import com.dramevik.mobileid.sdk.features.enrollment.base.CacheValue.IvValue
import com.dramevik.mobileid.sdk.features.enrollment.base.CacheValue.PublicKeyValue
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import javax.crypto.spec.SecretKeySpec

class MessageEncryptor(
    internal val encryptionCache: EncryptionCache,
    private val enrollmentKeyStorage: EnrollmentKeyStorage,
    private val settings: Settings
) : RequestEncryption {

    private val log by LoggerFactory()

    override val isEnabled: Boolean
        get() {
            // The environment accessor is resolved by reflection from encoded names.
            val classSeed = SeedRandom.seedInt()
            val classSeedSecond = SeedRandom.seedInt()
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
            val environment = try {
                getter.isAccessible = true
                getter.invoke(settings)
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
                charCodes[index] = transform.fromCode(transform.codeOf(code) - ((index.inv() and key) or (key.inv() and index)))
                index = (index and 1) + (index or 1)
            }
            val prefix = String(charCodes, 0, index)
            log.info(prefix + useMessageLevelEncryption)
            return useMessageLevelEncryption
        }

    private val cipher: AesCipher
        get() {
            val iv = (encryptionCache.serverIv as? IvValue) ?: throw CipherSetupException("IV server not defined")
            val serverKeyBytes = (encryptionCache.serverPublicKey as? PublicKeyValue)?.decode()?.bytes
                ?: throw CipherSetupException("Server public key not defined")
            val serverPublicKey = ECPublicKeyHolder(ECPublicKeyHolder.fromBytes(serverKeyBytes), "").publicKey
            val devicePrivateKey = enrollmentKeyStorage.keyPair(KeyPairUsage.enrollment)

            val sharedKey = SharedSecretDeriver(
                secretKey = SharedSecretDeriver.deriveKey(privateKey = devicePrivateKey.private, publicKey = serverPublicKey)
            ).secret

            // Key derivation input: shared secret framed with both public keys.
            val keyMaterial = listOf(
                CryptoConstants.counterBlock,
                BytesValue(value = sharedKey.encoded),
                CryptoConstants.algorithmIdPrefix,
                BytesValue(value = ECPublicKeyHolder(serverPublicKey, "").encoded),
                BytesValue(value = ECPublicKeyHolder(devicePrivateKey.public, "").encoded)
            )
            val kdfBytes = MessageDigest.getInstance(CryptoConstants.defaultOption.algorithm)
                .let { digest -> keyMaterial.forEach { digest.update(it.bytes) }; digest.digest() }
            val keySpec = SecretKeySpec(kdfBytes, CryptoConstants.defaultSpec.algorithm)
            return AesCipher(
                initialValue = iv.bytes,
                keySpec = keySpec
            )
        }

    override fun encrypt(payload: RequestEncryption.Content.Decrypted): RequestEncryption.Content {
        val canEncrypt = isEnabled && encryptionCache.serverPublicKey != Empty && encryptionCache.serverIv != Empty

        log.debug("encrypt (canEncrypt = $canEncrypt)")

        return if (canEncrypt) {
            RequestEncryption.Content.Encrypted(PublicKeyValue.fromBytes(cipher.encrypt(payload.bytes())).asText())
        } else {
            payload
        }
    }

    override fun decrypt(payload: RequestEncryption.Content.Encrypted): RequestEncryption.Content {
        val canDecrypt = isEnabled && encryptionCache.serverPublicKey != Empty && encryptionCache.serverIv != Empty

        log.debug("decrypt (canEncrypt = $canDecrypt)")

        return if (canDecrypt && payload.data.isNotEmpty()) {
            RequestEncryption.Content.Decrypted(
                String(bytes = cipher.decrypt(PublicKeyValue(data = payload.data).decode().bytes), charset = Charsets.UTF_8)
            )
        } else {
            payload
        }
    }

    fun save(publicKey: String, iv: String) {
        log.debug("Save server data: public key = $publicKey$iv")
        encryptionCache.store(PublicKeyValue(data = publicKey))
        encryptionCache.store(IvValue(data = iv))
    }

}
