package com.dramevik.capturesdk

import android.content.Context
import android.os.Build

/**
 * Device details for a capture report: the device as DeviceInfo, and its identifiers as the
 * report's additional info. The identifiers are read on first use.
 */
class DeviceInfoProvider(context: Context) {
    private val identifiers by lazy { DeviceIdentifiers(context) }

    fun collectInfo(): DeviceInfo = DeviceInfo(identifiers.androidId, Build.MANUFACTURER + " " + Build.MODEL)

    fun getDeviceIdentity(): Map<String, Any?> = mapOf(identifiers.deviceIdentifier to identifiers.androidId)
}
