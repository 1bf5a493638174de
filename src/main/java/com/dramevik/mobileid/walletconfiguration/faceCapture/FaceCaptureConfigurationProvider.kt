/*
 * Contract for looking up liveness settings for one face capture process.
 */
package com.dramevik.mobileid.walletconfiguration.faceCapture

interface FaceCaptureConfigurationProvider {

    suspend fun getConfiguration(process: FaceCaptureProcess): LivenessSettingsResult
}
