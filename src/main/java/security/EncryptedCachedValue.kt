package security

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.core.security.keys.CachedValue
import com.dramevik.mobileid.sdk.core.security.keys.KeysAliasHolder

/**
 * The alias of the authentication key, kept in the encrypted cache under
 * [KeysAliasHolder.AUTH_KEY_ALIAS].
 */
internal class EncryptedCachedValue(private val cache: Cache) : CachedValue {

    override fun set(value: String) {
        cache[KeysAliasHolder.AUTH_KEY_ALIAS] = value
    }

    override fun read(): String? = cache[KeysAliasHolder.AUTH_KEY_ALIAS]

    override fun require(): String =
        checkNotNull(read()) { "Required value \"${KeysAliasHolder.AUTH_KEY_ALIAS}\" is missing!" }

    override fun clear() {
        cache.remove(KeysAliasHolder.AUTH_KEY_ALIAS)
    }
}
