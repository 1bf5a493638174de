/*
 * Describes device hardware for analytics; every field has a default, such as one camera, zero
 * memory, unknown resolutions and a one-core CPU with no entries.
 */
package com.dramevik.capture.document.analytics.event

data class DeviceSpecification(
	val maxCameraResolution: Resolution = Resolution.UNKNOWN,
	val deviceMemory: Int = 0,
	val initialAvailableMemory: Int = 0,
	val memoryAvailableDuringCapture: Int = 0,
	val numberOfCameras: Int = 1,
	val screenResolution: Resolution = Resolution.UNKNOWN,
	val cpu: CpuInfo = CpuInfo(1, listOf())
)
