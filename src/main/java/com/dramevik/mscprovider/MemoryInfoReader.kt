/*
 * Reports device memory from the ActivityManager and refills the shared MemoryInfo on each call.
 * Byte counts are divided by 1,048,576, so 3,221,225,472 bytes reads as 3072 MB. A null manager
 * leaves the values already in the passed-in MemoryInfo.
 */
package com.dramevik.mscprovider

import android.app.ActivityManager

class MemoryInfoReader(
    private val activityManager: ActivityManager?,
    private var memoryInfo: ActivityManager.MemoryInfo
) {
    fun getAvailableMemoryMb(): Int {
        activityManager?.getMemoryInfo(memoryInfo)
        return (memoryInfo.availMem / (1024 * 1024)).toInt()
    }

    fun getTotalMemoryMb(): Int {
        activityManager?.getMemoryInfo(memoryInfo)
        return (memoryInfo.totalMem / (1024 * 1024)).toInt()
    }

    fun isLowMemory(): Boolean {
        activityManager?.getMemoryInfo(memoryInfo)
        return memoryInfo.lowMemory
    }
}
