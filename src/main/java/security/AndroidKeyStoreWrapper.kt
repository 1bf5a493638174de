package security

import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle
import java.security.KeyPairGenerator
import java.security.KeyStore

/**
 * Android key store access by [KeyHandle]: lookup, on-demand EC key generation and removal of
 * every alias with a given prefix.
 */
internal class AndroidKeyStoreWrapper(private val provider: KeyStoreProvider) {

    val keyStore: KeyStore = provider.keyStore()

    fun contains(keyHandle: KeyHandle): Boolean = keyStore.containsAlias(keyHandle.value)

    /**
     * Generates a P-256 key pair under the handle unless one is there already; a device-bound
     * key needs the user's authentication to be used.
     */
    fun ensureAvailable(keyHandle: KeyHandle, deviceBound: Boolean) {
        if (contains(keyHandle)) return
        val spec = EcKeySpecs.buildSpec(provider.context, deviceBound, keyHandle)
        KeyPairGenerator.getInstance(spec.keyAlgorithm, KeyStoreProvider.ANDROID_KEY_STORE).apply {
            initialize(spec.algorithmParameterSpec)
        }.generateKeyPair()
    }

    fun deleteEntries(prefix: String) {
        keyStore.aliases().toList()
            .filter { it.startsWith(prefix) }
            .forEach { keyStore.deleteEntry(it) }
    }
}
