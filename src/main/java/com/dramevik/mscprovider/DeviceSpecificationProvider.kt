/*
 * Builds a DeviceSpecification from camera, screen, memory and CPU readers. Camera, screen,
 * total-memory, available-memory and CPU values are read once, in the constructor, which may throw
 * CameraAccessException. Each toDeviceSpecification call reuses those stored values and reads
 * available memory again. The readers other than memoryInfoProvider are used only during
 * construction.
 */
package com.dramevik.mscprovider

import android.hardware.camera2.CameraAccessException

import com.dramevik.capture.document.analytics.event.CpuInfo
import com.dramevik.capture.document.analytics.event.DeviceSpecification
import com.dramevik.capture.document.analytics.event.Resolution

/**
 * This classes provides the device specification information
 */
class DeviceSpecificationProvider @Throws(CameraAccessException::class) constructor(
    cameraInfoProvider: CameraResolutionHelper,
    screenInfoProvider: ScreenResolver,
    private val memoryInfoProvider: MemoryInfoReader,
    cpuInfoProvider: CpuInfoReader
) {

    private val cameraResolution = cameraInfoProvider.findLargestResolution()
    /**
     * The camera count is stored under the name cameraOrientation and passed on in that position.
     */
    private val cameraOrientation = cameraInfoProvider.getCameraCount()
    private val screenResolution = screenInfoProvider.getScreenResolution()
    private val totalMemory = memoryInfoProvider.getTotalMemoryMb()
    /**
     * Taken once at construction, so later calls keep reporting this snapshot.
     */
    private val availableMemory = memoryInfoProvider.getAvailableMemoryMb()
    private val cpuInfo = CpuInfo(
        cpuInfoProvider.processorCount,
        cpuInfoProvider.readCpuCoreInfos()
    )

    fun toDeviceSpecification(): DeviceSpecification {
        // Read fresh on every call, so this can differ from availableMemory if memory use changed
        // since construction.
        val freeMemory = memoryInfoProvider.getAvailableMemoryMb()
        return DeviceSpecification(
            cameraResolution,
            totalMemory,
            availableMemory,
            freeMemory,
            cameraOrientation,
            screenResolution,
            cpuInfo
        )
    }

}
