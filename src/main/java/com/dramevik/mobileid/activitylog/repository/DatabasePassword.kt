/*
 * Supplies the activity log database password as UTF-8 bytes, keeping its text form in a Cache
 * under one fixed alias. The first get hashes a random UUID with Sha256 and stores the result, and
 * later calls return that cached text. After clear, the next get generates and caches a different
 * password.
 */
package com.dramevik.mobileid.activitylog.repository

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.activitylog.ActivityLogLogger
import com.dramevik.mobileid.common.encoding.Sha256
import java.util.UUID
import kotlin.text.Charsets

/**
 * DatabasePassword `ActivityLogDatabase` password provider.
 *
 * Password provider is used to generate the activity log database password.
 * Password is generated only once and stored in the [Cache].
 */
internal class DatabasePassword(private val cache: Cache) {
    private val log by ActivityLogLogger()

    /**
     * Read password from cache or generate new one if it is not cached yet.
     *
     * @return The password as UTF-8 bytes
     */
    fun get(): ByteArray {
        val password = if (!cache.contains(ALIAS)) {
            generate().also { cache.set(ALIAS, it) }
        } else {
            // Reached only when contains reported the alias, which is why a non-null value is
            // asserted here.
            cache.get(ALIAS)!!
        }
        return password.toByteArray(Charsets.UTF_8)
    }

    /**
     * Clear cache
     */
    fun clear() {
        cache.remove(ALIAS)
    }

    private fun generate(): String {
        log.d("Generate password")
        return Sha256.hash(UUID.randomUUID().toString())
    }

    private companion object {
        const val ALIAS = "activity_log_key"
    }
}
