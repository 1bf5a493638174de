/*
 * Holds one settings block per process, each defaulting to a fresh default instance.
 */
package com.dramevik.mobileid.walletconfiguration.faceCapture

class LocalFaceCaptureSdkSettings(
    val enrollment: LocalFaceCaptureSettings = LocalFaceCaptureSettings.createDefault(),
    val verification: LocalFaceCaptureSettings = LocalFaceCaptureSettings.createDefault(),
    val unlock: LocalFaceCaptureSettings = LocalFaceCaptureSettings.createDefault()
)
