/*
 * Supplies device, app and tenant values to the event emitter, reading each from its source on
 * every call rather than caching.
 */
package com.dramevik.mobileid.sdk.analytics.api

import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.sdk.core.system.ApplicationInfo
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventEmitterConfigurationProvider(
    private val deviceInfo: DeviceInfo,
    private val applicationInfo: ApplicationInfo,
    private val walletConfigurationProvider: WalletConfigurationProvider,
) {
    /**
     * Reads the wallet configuration on Dispatchers.IO so calling from the main thread does not
     * block it.
     */
    suspend fun getTenantId(): String = withContext(Dispatchers.IO) {
        walletConfigurationProvider.get().tenantId
    }

    fun getModel(): String = deviceInfo.model()

    /**
     * Keeps only the digits, e.g. "8.1.0" gives 810 and "14" gives 14; a string without digits
     * gives 0.
     */
    fun getOsVersion(): Int =
        deviceInfo.osVersion().filter { it.isDigit() }.toIntOrNull() ?: 0

    fun getAppVersion(): String = applicationInfo.applicationVersion().toString()

    fun getDeviceId(): String = deviceInfo.id().toString()
}
