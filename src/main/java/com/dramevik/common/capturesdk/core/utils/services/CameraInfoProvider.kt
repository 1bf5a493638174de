/*
 * Reports facts about the device's back-facing cameras from camera2 characteristics. The back
 * camera ids are collected once at construction, and each query re-reads the JPEG output sizes of
 * those cameras. With a null CameraManager the id list is null, so the count falls back to one.
 */
package com.dramevik.common.capturesdk.core.utils.services

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import com.dramevik.common.capturesdk.core.uhdManagement.model.Resolution

class CameraInfoProvider(
    private val cameraManager: CameraManager?,
) {

    /**
     * Keeps only ids whose lens faces back, so cameras with no LENS_FACING value are dropped.
     */
    private val backCamerasIds: List<String>? = cameraManager?.cameraIdList?.map { id ->
        val characteristics = cameraManager.getCameraCharacteristics(id)
        val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
        if (facing != null && facing == CameraMetadata.LENS_FACING_BACK) id else null
    }?.filterNotNull()

    /**
     * Picks the JPEG size with the largest pixel area across all back cameras. The strict
     * comparison keeps the first size found on a tie.
     */
    fun getHighestCameraResolution(): Resolution {
        var highestCameraResolution: Resolution = Resolution.UNKNOWN

        backCamerasIds?.forEach { backCamId ->
            val backCamCharacteristics =
                cameraManager?.getCameraCharacteristics(backCamId)
            backCamCharacteristics?.let {
                it.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            }?.getOutputSizes(ImageFormat.JPEG)?.forEach {
                if (highestCameraResolution.width * highestCameraResolution.height < it.width * it.height) {
                    highestCameraResolution = Resolution(width = it.width, height = it.height)
                }
            }
        }

        return highestCameraResolution
    }

    /**
     * Can return zero when no camera faces back. The default of one applies only when the id list
     * is null.
     */
    fun getNumberOfCameras(): Int {
        backCamerasIds?.let {
            return it.size
        }
        return DEFAULT_AMOUNT_OF_CAMERAS
    }

    /**
     * Needs an exact width and height match, so 1080x1920 does not match 1920x1080. The inner
     * return exits at the first camera that has the size.
     */
    fun isResolutionSupported(resolution: Resolution): Boolean {
        backCamerasIds?.forEach { backCamId ->
            val backCamCharacteristics =
                cameraManager?.getCameraCharacteristics(backCamId)
            backCamCharacteristics?.let {
                it.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            }?.getOutputSizes(ImageFormat.JPEG)?.firstOrNull {
                resolution.width == it.width && resolution.height == it.height
            }?.let {
                return true
            }
        }
        return false
    }
    private companion object {
        const val DEFAULT_AMOUNT_OF_CAMERAS = 1
    }
}
