package com.dramevik.smartsdk.capture.results

import android.graphics.Bitmap
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation

/**
 * Data class that holds a finger preview image and its biometric location.
 */
public data class FingerImagePreview(
    val image: Bitmap,
    val location: BiometricLocation,
)
