package com.dramevik.mobileid.sdk.core.device

import com.dramevik.mobileid.sdk.cache.CacheFactory
import java.util.UUID

/**
 * Device (platform) information provider
 */

interface DeviceInfo {

    companion object {
        /**
         * Always returns a cache-backed provider whose id stays stable until clearId is called.
         */
        operator fun invoke(cacheFactory: CacheFactory): DeviceInfo {
            return RandomDeviceInfoProvider(cacheFactory)
        }
    }
    /**
     * Persistent Device ID
     */
    fun id(): UUID

    /**
     * Device Model Name
     */
    fun model(): String

    /**
     * OS Name
     */
    fun osName(): String

    /**
     * OS Version
     */
    fun osVersion(): String
    /**
     * Always "android" in the provider shown here.
     */
    fun platform(): String
    /**
     * The next id() call generates and stores a new UUID.
     */
    fun clearId(): Unit
}
