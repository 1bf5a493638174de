/*
 * Tracks lock reasons as cache keys: a reason counts as active only while its key exists, and the
 * stored value is never read. Lock and unlock are aliases for add and remove. The active set is
 * rebuilt from the cache on each read.
 */
package mid.sdk.api

import com.dramevik.android.commons.cache.Cache

class LockReasonStore(private val cache: Cache) {

    private val log by LoggerFactoryHolder.createStatusLoggerFactory()
    
    fun addLockReason(lockReason: LockReason) {
        log.trace { "Add lock reason: $lockReason" }
        // Only the key's presence matters, so adding the same reason twice has the same effect as
        // adding it once.
        cache.set(lockReason.lockKey, "locked")
    }

    fun unlock(lockReason: LockReason) {
        removeLockReason(lockReason)
    }

    fun lock(lockReason: LockReason) {
        addLockReason(lockReason)
    }

    fun removeLockReason(lockReason: LockReason) {
        log.trace { "Remove lock reason: $lockReason" }
        val key = lockReason.lockKey
        // Removing a reason that is not set changes nothing.
        if (cache.contains(key)) {
            cache.remove(key)
        }
    }

    /**
     * Each LockReason value is checked against the cache, so the set follows enum order.
     */
    val lockReasons: Set<LockReason> get() =
        LockReason.values().filter { cache.contains(it.lockKey) }.toSet()

    companion object {
        // Cache key under which a lock reason is stored
        private val LockReason.lockKey: String
            get() = "sdk_lock_reason_$this"
    }
}
