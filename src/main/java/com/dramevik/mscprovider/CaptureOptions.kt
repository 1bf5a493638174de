/*
 * Bundles capture mode, camera and additional option settings into one value.
 */
package com.dramevik.mscprovider

data class CaptureOptions(
    val captureConfiguration: CaptureModeConfiguration,
    val camera: CameraConfiguration,
    val additionalOptions: AdditionalOptions
)
