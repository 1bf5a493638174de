/*
 * Turns liveness settings into face capture options, a security level and a matching threshold.
 * Every property is a getter, so each read rebuilds its value from the stored settings.
 * faceCaptureOptions reads livenessType first, so the PASSIVE_VIDEO remapping decides which
 * liveness mode the options are built for.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face

import com.dramevik.android.commons.log.Logger
import com.dramevik.android.commons.log.LoggerFactory
import com.dramevik.mobileid.walletconfiguration.faceCapture.LivenessSettings
import com.dramevik.mobileid.walletconfiguration.faceCapture.LivenessType
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dConfigurationPath
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.FaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Overlay
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLivenessSecurityLevel
import java.util.concurrent.TimeUnit

class ConfigurableCaptureOptions(faceCaptureConfiguration: LivenessSettings) {
    private val loggerFactory: LoggerFactory = com.dramevik.mobileid.sdk.core.log.LoggerFactory.invoke()
    private val log: Logger by loggerFactory

    private val livenessSettings = faceCaptureConfiguration

    val livenessType: LivenessType
        get() = when (val livenessType = livenessSettings.livenessType) {
            LivenessType.PASSIVE_VIDEO -> {
                log
                LivenessType.PASSIVE
            }
            else -> livenessType
        }

    val faceCaptureOptions: FaceCaptureOptions
        get() {
            return when (livenessType) {
                // A null target count also becomes 3. For example, 5 becomes 3 while 2 stays 2.
                LivenessType.ACTIVE -> {
                    // out-of-range target counts fall back to 3
                    FaceCaptureOptions(Cr2dConfigurationPath((livenessSettings.targetsNumber ?: 3).takeIf { it in 1..3 } ?: 3))
                }
                else -> {
                    // This needs a FaceLiveness constant with the same name as the type, because
                    // valueOf throws IllegalArgumentException otherwise.
                    FaceCaptureOptions(FaceLiveness.valueOf(livenessType.name))
                }
            }.apply {
                // The settings in this block apply to both branches alike.
                maxCapturesBeforeDelay = livenessSettings.numberOfAttempts
                torch = Torch.OFF
                camera = Camera.FRONT
                overlay = Overlay.OFF
                captureTimeout = getFaceCaptureTimeout(livenessSettings.faceAcquisitionTimeout)
            }
        }

    val faceLivenessSecurityLevel: FaceLivenessSecurityLevel
        get() = FaceLivenessSecurityLevel.valueOf(livenessSettings.securityLevel.name)

    val faceMatchingThreshold: Long?
        get() = livenessSettings.faceMatchingThreshold

    companion object {
        /**
         * The configured value is in milliseconds. Anything under 5000 is replaced by 120000, and
         * toSeconds truncates, so 3000 gives 120 and 7500 gives 7.
         */
        fun getFaceCaptureTimeout(timeoutFromConfiguration: Long): Long =
            TimeUnit.MILLISECONDS.toSeconds(
                if (timeoutFromConfiguration < 5000) 120000L
                else timeoutFromConfiguration
            )
    }
}
