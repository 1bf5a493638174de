/*
 * Holds a crypto shared-preferences cache named "cached_key_store", created from the given
 * factory, together with a KeyContext.
 */
package security

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.cache.crypto.CryptoSharedPrefsCacheFactory
import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle

internal class CachedKeyStore(
    cacheFactory: CryptoSharedPrefsCacheFactory,
    private val keySpecFactory: KeyContext
) {

    private val cache: Cache = cacheFactory.create("cached_key_store")

    /**
     * For a handle whose value is "k", privateAlias gives "k_private" and publicAlias gives
     * "k_public", so one handle maps to two distinct names.
     */
    private object KeyAliases {

        fun KeyHandle.privateAlias(): String {
            return "${value}_private"
        }

        fun KeyHandle.publicAlias(): String {
            return "${value}_public"
        }
    }
}
