/*
 * Builds detection options for an image from that image's own biometric location and modality.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.settings

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.DetectBiometricsOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoImage

class DefaultDetectBiometricsOptions(morphoImage: MorphoImage) :
    DetectBiometricsOptions(morphoImage.biometricLocation, morphoImage.biometricModality)
