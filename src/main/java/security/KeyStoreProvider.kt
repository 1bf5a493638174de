package security

import android.content.Context
import java.security.KeyStore

/**
 * Gives the loaded Android key store, and the context that key generation specs are built with.
 */
internal class KeyStoreProvider(val context: Context) {

    fun keyStore(): KeyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }

    companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }
}
