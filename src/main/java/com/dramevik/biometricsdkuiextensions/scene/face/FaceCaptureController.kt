/*
 * Receives lists of face tracking results from the capture SDK.
 */
package com.dramevik.biometricsdkuiextensions.scene.face

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.FaceTracking

interface FaceCaptureController {
    fun onTracking(trackingPoints: List<FaceTracking>)
}
