package pin

import android.content.Context
import android.util.Base64
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.cache.crypto.CryptoSharedPrefsCacheFactory
import com.dramevik.mobileid.sdk.core.tools.hash.Hash

/**
 * [HashedPinStorage] in an encrypted preferences cache: the hashed PIN with its salt, the failed
 * verification attempts ([PinReader]) and the start of the current backoff ([PinWriter]).
 */
class EncryptedPinStorage(context: Context) : HashedPinStorage {

    private val cache: Cache = CryptoSharedPrefsCacheFactory(context).create(CACHE_NAME)

    private val pinReader = object : PinReader {
        override suspend fun readPin(): Int = cache[FAILED_ATTEMPTS_KEY]?.toIntOrNull() ?: 0

        override suspend fun read() {
            cache.remove(FAILED_ATTEMPTS_KEY)
        }

        override suspend fun update() {
            cache[FAILED_ATTEMPTS_KEY] = (readPin() + 1).toString()
        }
    }

    private val pinWriter = object : PinWriter {
        override suspend fun readDelay(): Long = cache[BACKOFF_START_KEY]?.toLongOrNull() ?: 0L

        override suspend fun delay(timestamp: Long) {
            cache[BACKOFF_START_KEY] = timestamp.toString()
        }

        override suspend fun write() {
            cache.remove(BACKOFF_START_KEY)
        }
    }

    override suspend fun storePin(hashedPin: HashedPin) {
        cache[SALT_KEY] = Base64.encodeToString(hashedPin.salt, Base64.NO_WRAP)
        cache[HASH_KEY] = Base64.encodeToString(hashedPin.hash.digest, Base64.NO_WRAP)
    }

    override suspend fun readPin(): HashedPin? {
        val salt = cache[SALT_KEY] ?: return null
        val digest = Base64.decode(cache[HASH_KEY] ?: return null, Base64.NO_WRAP)
        return HashedPin(Base64.decode(salt, Base64.NO_WRAP), object : Hash {
            override val digest: ByteArray = digest
        })
    }

    /** Forgets the stored PIN with its failed attempts and backoff, so [hasPin] is false. */
    suspend fun clearPin() {
        listOf(SALT_KEY, HASH_KEY, FAILED_ATTEMPTS_KEY, BACKOFF_START_KEY).forEach { cache.remove(it) }
    }

    override fun getPinWriter(): PinWriter = pinWriter

    override fun getPinReader(): PinReader = pinReader

    companion object {
        const val CACHE_NAME = "pin_storage"
        const val SALT_KEY = "pin_salt"
        const val HASH_KEY = "pin_hash"
        const val FAILED_ATTEMPTS_KEY = "pin_failed_attempts"
        const val BACKOFF_START_KEY = "pin_backoff_start"
    }
}
