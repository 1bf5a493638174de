/*
 * Wraps the Android Keystore: it checks for an alias, generates an AES key from AesKeySpecs, and
 * loads a stored pair as a KeyEntry. One keystore instance, loaded at construction, serves every
 * call.
 */
package security

import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle

import java.security.KeyPair
import java.security.KeyStore
import java.security.PrivateKey

import javax.crypto.KeyGenerator

internal class KeyStoreWrapper(private val keySpecsFactory: KeyContext) {

    /**
     * The keystore must be loaded before any query; the Android Keystore takes no input stream, so
     * null is passed.
     */
    private val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
        load(null)
    }

    fun containsKey(keyHandle: KeyHandle): Boolean {
        return keyStore.containsAlias(keyHandle.value)
    }

    fun generateKey(keyHandle: KeyHandle) {
        val keyGenParams = AesKeySpecs.buildSpec(keyHandle)
        // Using the AndroidKeyStore provider stores the new key under the handle's alias; the
        // returned key object is discarded.
        val keyGenerator = KeyGenerator.getInstance(
            keyGenParams.keyAlgorithm,
            "AndroidKeyStore"
        )
        keyGenerator.init(keyGenParams.algorithmParameterSpec)
        keyGenerator.generateKey()
    }

    fun loadKeyEntry(keyHandle: KeyHandle): KeyEntry {
        // Checking first turns an unknown alias into KeyNotFoundException.
        if (!keyStore.containsAlias(keyHandle.value))
            throw KeyNotFoundException(keyHandle)

        // The public key comes from the entry's certificate; getKey with a null password returns
        // the private key.
        val publicKey = keyStore.getCertificate(keyHandle.value).publicKey
        val privateKey = keyStore.getKey(keyHandle.value, null) as PrivateKey
        return KeyEntry(KeyPair(publicKey, privateKey), keyHandle)
    }

}
