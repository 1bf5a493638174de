/*
 * Assembles a DeviceSpecification from the camera, screen, memory and CPU providers. Every value
 * except the current available memory is sampled once at construction, so building this object
 * already performs the camera queries and sysfs reads.
 */
package com.dramevik.common.capturesdk.core.utils.services

import com.dramevik.common.capturesdk.core.uhdManagement.analitics.CpuInfo
import com.dramevik.common.capturesdk.core.uhdManagement.analitics.DeviceSpecification
import com.dramevik.common.capturesdk.core.uhdManagement.model.Resolution

class DeviceInfoProvider @JvmOverloads constructor(
    cameraInfoProvider: CameraInfoProvider,
    screenInfoProvider: ScreenInfoProvider,
    val memoryInfoProvider: MemoryInfoProvider,
    cpuInfoProvider: CpuInfoProvider = CpuInfoProvider(),
) {

    private val highestCameraResolution: Resolution =
        cameraInfoProvider.getHighestCameraResolution()
    private val numberOfCameras: Int = cameraInfoProvider.getNumberOfCameras()
    private val screenResolution: Resolution = screenInfoProvider.getScreenResolution()
    private val deviceMemory: Int = memoryInfoProvider.getTotalMbRamMemory()
    /**
     * Fixed at construction, unlike memoryAvailableDuringCapture, which is re-read on each
     * getDeviceSpecification call.
     */
    private val initialMemory: Int = memoryInfoProvider.getAvailableMbOfRamMemory()

    private val cpuInfo: CpuInfo = CpuInfo(
        cpuInfoProvider.getNumberOfCores(),
        cpuInfoProvider.getCoresInfo(),
    )

    fun getDeviceSpecification(): DeviceSpecification =
        DeviceSpecification(
            maxCameraResolution = highestCameraResolution,
            deviceMemory = deviceMemory,
            initialAvailableMemory = initialMemory,
            memoryAvailableDuringCapture = memoryInfoProvider.getAvailableMbOfRamMemory(),
            numberOfCameras = numberOfCameras,
            screenResolution = screenResolution,
            cpu = cpuInfo,
        )
}
