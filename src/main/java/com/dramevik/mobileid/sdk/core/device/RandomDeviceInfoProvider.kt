/*
 * Supplies device facts from android.os.Build and a UUID device id kept in the "device_info"
 * cache. The id is created on first request and reused until clearId removes it, after which the
 * next id() stores a fresh one.
 */
package com.dramevik.mobileid.sdk.core.device

import android.os.Build
import com.dramevik.android.commons.log.DefaultFactory
import com.dramevik.mobileid.sdk.cache.CacheFactory
import java.util.UUID

class RandomDeviceInfoProvider(
    cacheFactory: CacheFactory,
) : DeviceInfo {

    companion object {
        @Deprecated("") const val ID_KEY = "device_id"
        /**
         * Lives in the companion, so id() is serialized across every instance, not just one.
         */
        private val lock = Any()
    }

    private val log by DefaultFactory()
    private val cache = cacheFactory.create("device_info")

    override fun id(): UUID =
        synchronized(lock) {
            if (cache.contains(ID_KEY)) UUID.fromString(cache.get(ID_KEY))
            else UUID.randomUUID()
                .also { cache.set(ID_KEY, it.toString()) }
        }
            .also { log.d { "device id = $it" } }

    override fun model(): String = Build.MODEL ?: ""
    override fun osName(): String = osVersion()
    /**
     * For example, SDK_INT 30 gives "api-30"; osName returns this same string.
     */
    override fun osVersion(): String = "api-${Build.VERSION.SDK_INT}"
    override fun platform(): String = "android"

    override fun clearId() {
        cache.remove(ID_KEY)
    }
}
