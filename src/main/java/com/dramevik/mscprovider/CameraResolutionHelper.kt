/*
 * Looks up the JPEG output sizes of the device's back-facing cameras through Camera2
 * characteristics. The back-camera id list is built once, when the object is created, and every
 * query reuses it. With a null CameraManager the list stays null: the largest-resolution lookup
 * returns UNKNOWN, the support check returns false and the camera count falls back to 1.
 */
package com.dramevik.mscprovider

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import com.dramevik.capture.document.analytics.event.Resolution

class CameraResolutionHelper(private val cameraManager: CameraManager?) {

     /**
      * Keeps only ids whose lens faces back; front, external or unreported facing maps to null and
      * is filtered out.
      */
     private val cameraIds = cameraManager?.cameraIdList?.map {
        val characteristics = cameraManager.getCameraCharacteristics(it)
        val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
        when (facing) {
            CameraCharacteristics.LENS_FACING_BACK -> it
            else -> null
        }
    }?.filterNotNull()

    /**
     * Function checks supported camera resolutions and return resolution with largest area
     */
    fun findLargestResolution(): Resolution {
        var resolution: Resolution = Resolution.UNKNOWN
        cameraIds?.forEach { id ->
            val map = cameraManager?.getCameraCharacteristics(id)
                ?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: return@forEach
            map.getOutputSizes(ImageFormat.JPEG)?.forEach { size ->
                if ((resolution.height * resolution.width) < (size.height * size.width))
                    resolution =
                        Resolution(size.width, size.height)
            }
        }
        return resolution
    }

    fun supportsResolution(resolution: Resolution): Boolean = cameraIds?.any{id ->
        cameraManager?.getCameraCharacteristics(id)
            ?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            ?.getOutputSizes(ImageFormat.JPEG)?.any{size ->
                size.width == resolution.width && size.height == resolution.height
            } == true
    } == true

    fun getCameraCount() : Int = cameraIds?.size ?: 1
}
