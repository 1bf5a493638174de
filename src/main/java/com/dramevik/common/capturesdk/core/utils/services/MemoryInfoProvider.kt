/*
 * Reports RAM figures in MiB from ActivityManager. Each call refills the one shared MemoryInfo
 * before reading it, and with a null ActivityManager the object is left unchanged.
 */
package com.dramevik.common.capturesdk.core.utils.services

import android.app.ActivityManager

class MemoryInfoProvider @JvmOverloads constructor(
    val activityManager: ActivityManager?,
    private var memoryInfo: ActivityManager.MemoryInfo = ActivityManager.MemoryInfo(),
) {

    fun getAvailableMbOfRamMemory(): Int {
        activityManager?.getMemoryInfo(memoryInfo)
        return (memoryInfo.availMem / BYTES_TO_MB_DIVIDER).toInt()
    }

    fun getTotalMbRamMemory(): Int {
        activityManager?.getMemoryInfo(memoryInfo)
        return (memoryInfo.totalMem / BYTES_TO_MB_DIVIDER).toInt()
    }

    fun isLowMemory(): Boolean {
        activityManager?.getMemoryInfo(memoryInfo)
        return memoryInfo.lowMemory
    }

    companion object {
        /**
         * Equals 1024*1024, so 3221225472 bytes is reported as 3072.
         */
        const val BYTES_TO_MB_DIVIDER = 1048576
    }
}
