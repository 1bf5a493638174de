/*
 * Runs biometric template detection on a captured image through the given matcher handler, copying
 * the image's location and modality into the detection options.
 */
package com.dramevik.capturesdk

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBioMatcherHandler
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.BiometricCandidate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.DetectBiometricsOptions
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoImage

class FingerTemplateDetector(
    val captureId: Long,
    val bioMatcherHandler: IBioMatcherHandler,
    val captureState: CaptureRequestBuilder
) {
    /**
     * Not filled by detectTemplates, which returns its results to the caller instead.
     */
    val templates = mutableListOf<BiometricCandidate>()

    @Suppress("DEPRECATION")
    fun detectTemplates(image: MorphoImage): List<IMorphoTemplate> {
        val options = DetectBiometricsOptions()
        options.setBiometricLocation(image.biometricLocation)
        options.setBiometricModality(image.biometricModality)

        // The handler's result is returned as is, without filtering.
        val generatedTemplates = bioMatcherHandler.detectBiometric(options, image)

        return generatedTemplates
    }
}
