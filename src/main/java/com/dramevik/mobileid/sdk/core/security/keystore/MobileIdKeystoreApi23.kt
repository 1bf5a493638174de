package com.dramevik.mobileid.sdk.core.security.keystore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.spec.ECGenParameterSpec
import java.util.UUID
import security.EcKeyEntry
import security.KeyEntry

/**
 * [MobileIdKeyStore] on the Android key store (API 23 and later): P-256 key pairs whose aliases
 * start with "mid_", so that [clear] removes only the keys made here. Encryption pairs are made in
 * software and kept by this store: the issuance bundle's key agreement (Conscrypt) and [EcKeyEntry]
 * need the private key's value, which a key-store key never gives.
 */
class MobileIdKeystoreApi23 : MobileIdKeyStore {

    private val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }

    private val encKeys = LinkedHashMap<String, KeyPair>()

    override val generator: MobileIdKeyStore.Generator = object : MobileIdKeyStore.Generator {
        override fun enc(): EncKeyPair {
            val handle = newHandle(ENC_PREFIX)
            val keyPair = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC)
                .apply { initialize(ECGenParameterSpec(CURVE)) }
                .generateKeyPair()
            encKeys[handle.value] = keyPair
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
        val newest = encKeys.entries.lastOrNull() ?: return generator.enc()
        return EncKeyPair(EcKeyEntry(newest.value, KeyHandle(newest.key)))
    }

    override fun getAuthKeyPair(keyHandle: KeyHandle): AuthKeyPair =
        AuthKeyPair(KeyEntry(load(keyHandle), keyHandle))

    override fun removeEncryptionKey(keyPair: EncKeyPair) {
        deleteExistingKeyPair(keyPair.alias)
    }

    override fun deleteExistingKeyPair(alias: String) {
        encKeys.remove(alias)
        if (keyStore.containsAlias(alias)) {
            keyStore.deleteEntry(alias)
        }
    }

    override fun clear() {
        encKeys.clear()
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
        const val SIGN_PURPOSES = KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
    }
}
