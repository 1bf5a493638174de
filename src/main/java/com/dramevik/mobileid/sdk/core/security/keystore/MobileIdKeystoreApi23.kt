package com.dramevik.mobileid.sdk.core.security.keystore

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import security.EcKeyEntry
import security.KeyEntry

/**
 * [MobileIdKeyStore] on the Android key store (API 23 and later): P-256 key pairs whose aliases
 * start with "mid_", so that [clear] removes only the keys made here. Encryption pairs are made in
 * software and kept by this store: the issuance bundle's key agreement (Conscrypt) and [EcKeyEntry]
 * need the private key's value, which a key-store key never gives. They outlive the process, as the
 * enrolment's stored alias and the credentials' keys need: each is kept in the app's private
 * preferences, its private key sealed (AES-GCM) with a key of the Android key store.
 */
class MobileIdKeystoreApi23(context: Context) : MobileIdKeyStore {

    private val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }

    /** Each encryption pair under its alias, and under [ORDER] their aliases, oldest first. */
    private val encKeys = context.getSharedPreferences(ENC_KEYS_FILE, Context.MODE_PRIVATE)

    override val generator: MobileIdKeyStore.Generator = object : MobileIdKeyStore.Generator {
        override fun enc(): EncKeyPair {
            val handle = newHandle(ENC_PREFIX)
            val keyPair = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC)
                .apply { initialize(ECGenParameterSpec(CURVE)) }
                .generateKeyPair()
            encKeys.edit().putString(handle.value, seal(keyPair)).putString(ORDER, (aliases() + handle.value).joinToString(","))
                .apply()
            return EncKeyPair(EcKeyEntry(keyPair, handle))
        }

        override fun auth(userAuthenticationRequired: Boolean): AuthKeyPair {
            val handle = newHandle(AUTH_PREFIX)
            return AuthKeyPair(KeyEntry(generate(handle, userAuthenticationRequired), handle))
        }
    }

    override val deviceKeyPair: DeviceKeyPair
        get() {
            val handle = KeyHandle(DEVICE_ALIAS)
            if (!keyStore.containsAlias(DEVICE_ALIAS)) {
                generate(handle, false)
            }
            return DeviceKeyPair(KeyEntry(load(handle), handle))
        }

    override fun getEncKeyPair(): EncKeyPair {
        val key = sealKey() // made anew when lost, which drops the pairs that the lost key sealed
        val newest = aliases().lastOrNull() ?: return generator.enc()
        return EncKeyPair(EcKeyEntry(open(newest, key), KeyHandle(newest)))
    }

    override fun getAuthKeyPair(keyHandle: KeyHandle): AuthKeyPair =
        AuthKeyPair(KeyEntry(load(keyHandle), keyHandle))

    override fun removeEncryptionKey(keyPair: EncKeyPair) {
        deleteExistingKeyPair(keyPair.alias)
    }

    override fun deleteExistingKeyPair(alias: String) {
        val aliases = aliases()
        if (alias in aliases) {
            encKeys.edit().remove(alias).putString(ORDER, (aliases - alias).joinToString(",")).apply()
        }
        if (keyStore.containsAlias(alias)) {
            keyStore.deleteEntry(alias)
        }
    }

    override fun clear() {
        encKeys.edit().clear().apply()
        keyStore.aliases().toList()
            .filter { it.startsWith(PREFIX) }
            .forEach { keyStore.deleteEntry(it) }
    }

    private fun load(keyHandle: KeyHandle): KeyPair {
        if (!keyStore.containsAlias(keyHandle.value)) throw KeyNotFoundException(keyHandle)
        val publicKey = keyStore.getCertificate(keyHandle.value).publicKey
        val privateKey = keyStore.getKey(keyHandle.value, null) as PrivateKey
        return KeyPair(publicKey, privateKey)
    }

    private fun aliases(): List<String> = encKeys.getString(ORDER, null)?.split(",")?.filter { it.isNotEmpty() }.orEmpty()

    /** The public key, the IV and the sealed private key, in Base64. */
    private fun seal(keyPair: KeyPair): String {
        val cipher = Cipher.getInstance(SEAL_TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, sealKey()) }
        return listOf(keyPair.public.encoded, cipher.iv, cipher.doFinal(keyPair.private.encoded))
            .joinToString(";") { Base64.encodeToString(it, Base64.NO_WRAP) }
    }

    private fun open(alias: String, sealKey: SecretKey): KeyPair {
        val (public, iv, sealed) = requireNotNull(encKeys.getString(alias, null)).split(";").map { Base64.decode(it, Base64.NO_WRAP) }
        val cipher = Cipher.getInstance(SEAL_TRANSFORMATION).apply { init(Cipher.DECRYPT_MODE, sealKey, GCMParameterSpec(128, iv)) }
        val factory = KeyFactory.getInstance(KeyProperties.KEY_ALGORITHM_EC)
        return KeyPair(factory.generatePublic(X509EncodedKeySpec(public)), factory.generatePrivate(PKCS8EncodedKeySpec(cipher.doFinal(sealed))))
    }

    /** A new sealing key drops the stored pairs, which no other key opens (preferences restored without the key store). */
    private fun sealKey(): SecretKey = keyStore.getKey(SEAL_ALIAS, null) as SecretKey?
        ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE).apply {
            encKeys.edit().clear().commit()
            init(KeyGenParameterSpec.Builder(SEAL_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build())
        }.generateKey()

    // Signing pairs (device and authentication); encryption pairs are made in software.
    private fun generate(keyHandle: KeyHandle, userAuthenticationRequired: Boolean): KeyPair {
        val spec = KeyGenParameterSpec.Builder(keyHandle.value, SIGN_PURPOSES)
            .setAlgorithmParameterSpec(ECGenParameterSpec(CURVE))
            .setDigests(KeyProperties.DIGEST_SHA256)
            .setUserAuthenticationRequired(userAuthenticationRequired)
            .build()
        return KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, ANDROID_KEY_STORE)
            .apply { initialize(spec) }
            .generateKeyPair()
    }

    private fun newHandle(prefix: String) = KeyHandle(prefix + UUID.randomUUID())

    private companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val CURVE = "secp256r1"
        const val PREFIX = "mid_"
        const val DEVICE_ALIAS = PREFIX + "device"
        const val AUTH_PREFIX = PREFIX + "auth_"
        const val ENC_PREFIX = PREFIX + "enc_"
        const val SEAL_ALIAS = PREFIX + "seal"
        const val SEAL_TRANSFORMATION = "AES/GCM/NoPadding"
        const val ENC_KEYS_FILE = "mid_enc_keys"
        const val ORDER = "order"
        const val SIGN_PURPOSES = KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
    }
}
