/*
 * Gathers device and app details for the event emitter; every property is a getter, so each read
 * queries deviceInfo, info or Build afresh.
 */
package com.dramevik.mobileid.analytics.api

import android.os.Build
import com.dramevik.mobileid.common.configuration.Info
import com.dramevik.mobileid.common.configuration.model.DeviceInfoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventEmitterConfigurationProvider(
    private val info: Info,
    private val deviceInfo: DeviceInfoProvider,
) {
    val deviceId: String get() = deviceInfo.id().toString()
    /**
     * Suspends, switches to Dispatchers.IO and returns a constant string.
     */
    suspend fun getTenantId() = withContext(Dispatchers.IO) {
        "tenantID"
    }
    val appVersion: String get() = info.appVersion.toStringWithRevision()
    val osVersion: Int get() = Build.VERSION.SDK_INT
    val model: String get() = Build.MODEL
}
