/*
 * Translates public capture option objects into MscCaptureOptions for the capture engine.
 * createCaptureRequest dispatches on finger versus face options, and createDocumentRequest handles
 * documents. Each path loads plugin buffers through the PluginLoader, picks an AppType, a
 * PresetType and an MscSubPreset from the option enums, converts the log level, and collects
 * integer parameters as IntResult key/value pairs. buildSettings, an extension on AppType, adds
 * the camera, torch and overlay entries, and toMscLogLevel maps the SDK log level. The object
 * keeps no state between calls, so its methods can be called in any order.
 */
package com.dramevik.capturesdk

import morpho.urt.msc.models.RTBuffer
import android.util.Log

import com.dramevik.common.capturesdk.core.uhdManagement.UhdInformation
import com.dramevik.plugin.core.features.PluginLoader
import com.dramevik.plugin.core.features.configuration.document.DocumentMode
import com.dramevik.plugin.core.features.configuration.face.FeatureConfigurator
import com.jalravik.mph_bio_sdk.android.sdk.common.LogLevel
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFingerCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLivenessSecurityLevel
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FingerLiveness
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.IDocumentCaptureOptions

object MscOptionsFactory {
    /**
     * Returns options for finger or face capture; any other ICaptureOptions implementation raises
     * IllegalArgumentException. useSecurityLevel only affects the face path.
     */
    @JvmStatic
    fun createCaptureRequest(
        captureOptions: ICaptureOptions,
        useSecurityLevel: Boolean,
        pluginLoader: PluginLoader
    ): MscCaptureOptions {
        return when (captureOptions) {
            is IFingerCaptureOptions -> {
                // Every loaded plugin is cast to RTBuffer, so a plugin of another type makes this
                // throw ClassCastException before any options are built.
                val buffer = pluginLoader.loadPlugins(RTBufferConverter()).map { it as RTBuffer }.toTypedArray()
                val appType = AppType.MSC_APP_FP
                val settings = appType.buildSettings(captureOptions)

                // Key 197388 is 0 when uhdResolutionEnabled is true and 1 when it is false. Key
                // 204817 is a finger count: THUMB gives 1, and every other mode, AUTHENTICATION
                // included, gives 4 minus the missing amputee fingers. For example, two missing
                // fingers give 2.
                val intparams = listOf(
                    IntResult(
                        197388,
                        when (captureOptions.uhdResolutionEnabled) {
                            true -> 0
                            false -> 1
                        }
                    ),
                    IntResult(
                        204817,
                        when (captureOptions.bioCaptureMode) {
                            BioCaptureMode.THUMB -> 1
                            else -> 4 - captureOptions.amputeeFingers.missingFingers.count()
                        }
                    )
                )
                // No else branch is used here, so each BioCaptureMode value needs its own branch.
                // FINGERS and THUMB share the track preset, while AUTHENTICATION gets the
                // authentication preset.
                val mode = when (captureOptions.bioCaptureMode) {
                    BioCaptureMode.FINGERS -> PresetType.MSC_PRESET_TRACK
                    BioCaptureMode.THUMB -> PresetType.MSC_PRESET_TRACK
                    BioCaptureMode.AUTHENTICATION -> PresetType.MSC_PRESET_AUTHENT
                }
                // Finger liveness maps one to one onto local subpresets, and NO_LIVENESS selects
                // the plain local subpreset.
                val subPreset = when (captureOptions.liveness) {
                    FingerLiveness.MEDIUM -> MscSubPreset.MSC_SUBPRESET_LOCAL_LIVENESS_MEDIUM
                    FingerLiveness.LOW -> MscSubPreset.MSC_SUBPRESET_LOCAL_LIVENESS_LOW
                    FingerLiveness.VERY_LOW -> MscSubPreset.MSC_SUBPRESET_LOCAL_LIVENESS_VERYLOW
                    FingerLiveness.NO_LIVENESS -> MscSubPreset.MSC_SUBPRESET_LOCAL
                }

                val logLevel = toMscLogLevel(captureOptions.logLevel)

                MscCaptureOptions(
                    appType,
                    mode,
                    subPreset,
                    logLevel,
                    buffer,
                    intparams,
                    settings
                )
            }

            is IFaceCaptureOptions -> {
                val buffer = pluginLoader.loadPlugins(RTBufferConverter()).map { it as RTBuffer }.toTypedArray()
                val liveness = captureOptions.liveness
                val securityLevel = captureOptions.faceLivenessSecurityLevel
                // For ACTIVE and PASSIVE, the security level is used only when useSecurityLevel is
                // true; otherwise both use their HIGH variant. For example, PASSIVE with LOW and
                // the flag false gives PASSIVE_LIVENESS_HIGH. PASSIVE_VIDEO always follows the
                // security level, whatever the flag, and NO_LIVENESS ignores it.
                val subPreset: MscSubPreset = when (liveness) {
                    FaceLiveness.ACTIVE -> {
                        if (useSecurityLevel) {
                            when (securityLevel) {
                                FaceLivenessSecurityLevel.LOW -> MscSubPreset.MSC_SUBPRESET_CHALLENGE_CR2D_LOW
                                FaceLivenessSecurityLevel.MEDIUM -> MscSubPreset.MSC_SUBPRESET_CHALLENGE_CR2D_MEDIUM
                                FaceLivenessSecurityLevel.HIGH -> MscSubPreset.MSC_SUBPRESET_CHALLENGE_CR2D_HIGH
                            }
                        } else {
                            MscSubPreset.MSC_SUBPRESET_CHALLENGE_CR2D_HIGH
                        }
                    }
                    FaceLiveness.PASSIVE -> {
                        if (useSecurityLevel) {
                            when (securityLevel) {
                                FaceLivenessSecurityLevel.LOW -> MscSubPreset.MSC_SUBPRESET_PASSIVE_LIVENESS_LOW
                                FaceLivenessSecurityLevel.MEDIUM -> MscSubPreset.MSC_SUBPRESET_PASSIVE_LIVENESS_MEDIUM
                                FaceLivenessSecurityLevel.HIGH -> MscSubPreset.MSC_SUBPRESET_PASSIVE_LIVENESS_HIGH
                            }
                        } else {
                            MscSubPreset.MSC_SUBPRESET_PASSIVE_LIVENESS_HIGH
                        }
                    }
                    FaceLiveness.PASSIVE_VIDEO -> when (securityLevel) {
                        FaceLivenessSecurityLevel.LOW -> MscSubPreset.MSC_SUBPRESET_PASSIVE_VIDEO_LOW
                        FaceLivenessSecurityLevel.MEDIUM -> MscSubPreset.MSC_SUBPRESET_PASSIVE_VIDEO_MEDIUM
                        FaceLivenessSecurityLevel.HIGH -> MscSubPreset.MSC_SUBPRESET_PASSIVE_VIDEO_HIGH
                    }
                    FaceLiveness.NO_LIVENESS -> MscSubPreset.MSC_SUBPRESET_ACCURACY
                }

                val configurator = pluginLoader.configurator()
                val intParameters = mutableListOf<IntResult>()
                // Key 208953 is 1 when artefactsEnabled in the plugin face configuration is true,
                // and 0 otherwise.
                intParameters.add(
                    IntResult(
                        208953,
                        when (configurator.faceConfiguration().artefactsEnabled) {
                            true -> 1
                            else -> 0
                        }
                    )
                )
                // Key 208958 is added only when the flag is false, the liveness is ACTIVE or
                // PASSIVE (which forces a HIGH subpreset), and the requested level is MEDIUM or
                // HIGH, giving 1 or 2. For example, PASSIVE with MEDIUM and the flag false yields
                // PASSIVE_LIVENESS_HIGH plus 208958 set to 1. With the flag true, no 208958 entry
                // is added.
                when (subPreset) {
                    MscSubPreset.MSC_SUBPRESET_CHALLENGE_CR2D_HIGH,
                    MscSubPreset.MSC_SUBPRESET_PASSIVE_LIVENESS_HIGH -> {
                        if (captureOptions.faceLivenessSecurityLevel != FaceLivenessSecurityLevel.LOW && !useSecurityLevel) {
                            val granularity = when (captureOptions.faceLivenessSecurityLevel) {
                                FaceLivenessSecurityLevel.HIGH -> 2
                                FaceLivenessSecurityLevel.MEDIUM -> 1
                                else -> Log.d(
                                    "MscOptionsFactory",
                                    "Granularity parameter can be only generated for modes more secure than HIGH"
                                )
                            }
                            intParameters.add(IntResult(208958, granularity))
                        }
                    }
                    else -> subPreset.name
                }

                // Face capture always uses the track preset, whatever the liveness.
                val appType = AppType.MSC_APP_FACE
                val settings = appType.buildSettings(captureOptions)
                val mode = PresetType.MSC_PRESET_TRACK

                val logLevel = toMscLogLevel(captureOptions.logLevel)

                MscCaptureOptions(
                    appType,
                    mode,
                    subPreset,
                    logLevel,
                    buffer,
                    intParameters,
                    settings
                )
            }
            else -> throw IllegalArgumentException("Options not supported")
        }
    }

    /**
     * Here UHD comes from UhdInformation, not from the options. Every DocumentMode goes through
     * three whens, for AppType, PresetType and MscSubPreset, and none of them has an else branch,
     * so a new mode needs a branch in each.
     */
    @JvmStatic
    fun createDocumentRequest(
        captureOptions: IDocumentCaptureOptions,
        pluginLoader: PluginLoader,
        uhdInformation: UhdInformation
    ): MscCaptureOptions {
        val buffer = pluginLoader.loadPlugins(RTBufferConverter()).map { it as RTBuffer }.toTypedArray()
        val appType = when (captureOptions.documentCaptureMode) {
            DocumentMode.READ_MRZ -> AppType.MSC_APP_MRZ
            DocumentMode.READ_MRZ_DOCUMENT_IMAGE_MEDIUM,
            DocumentMode.CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID1,
            DocumentMode.CAPTURE_DOCUMENT_IMAGE_BARCODE_VERY_LOW_ID1,
            DocumentMode.CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID,
            DocumentMode.CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_ID -> AppType.MSC_APP_DOC
            // Both QR modes use the barcode app. buildSettings has no overlay key for
            // MSC_APP_BARCODE, so these requests carry no overlay entry.
            DocumentMode.QR_CODE, DocumentMode.QR_CODE_PDF_417 -> AppType.MSC_APP_BARCODE
        }

        val settings = appType.buildSettings(captureOptions)
        // Same key and rule as the finger path: 0 when shouldUhdBeTurnedOn returns true, and 1
        // otherwise.
        val intparams = listOf(
            IntResult(
                197388,
                when (uhdInformation.shouldUhdBeTurnedOn()) {
                    true -> 0
                    false -> 1
                }
            )
        )

        // All MRZ and document-image modes share the track preset, while the QR modes use the code
        // preset.
        val mode = when (captureOptions.documentCaptureMode) {
            DocumentMode.READ_MRZ,
            DocumentMode.READ_MRZ_DOCUMENT_IMAGE_MEDIUM,
            DocumentMode.CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID1,
            DocumentMode.CAPTURE_DOCUMENT_IMAGE_BARCODE_VERY_LOW_ID1,
            DocumentMode.CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID,
            DocumentMode.CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_ID -> PresetType.MSC_PRESET_TRACK
            DocumentMode.QR_CODE, DocumentMode.QR_CODE_PDF_417 -> PresetType.MSC_PRESET_CODE
        }
        val subPreset = when (captureOptions.documentCaptureMode) {
            DocumentMode.READ_MRZ -> MscSubPreset.MSC_SUBPRESET_DEFAULT
            DocumentMode.READ_MRZ_DOCUMENT_IMAGE_MEDIUM -> MscSubPreset.MSC_SUBPRESET_MRZ_MEDIUM
            DocumentMode.CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID1 -> MscSubPreset.MSC_SUBPRESET_VERYLOW_ID1
            // This mode runs as a document app with the track preset, but it takes the generic
            // subpreset rather than an ID1 one.
            DocumentMode.CAPTURE_DOCUMENT_IMAGE_BARCODE_VERY_LOW_ID1 -> MscSubPreset.MSC_SUBPRESET_GENERIC
            DocumentMode.CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_ID -> MscSubPreset.MSC_SUBPRESET_MRZ_MEDIUM_VERYLOW_ID
            DocumentMode.CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID -> MscSubPreset.MSC_SUBPRESET_VERYLOW_ID
            DocumentMode.QR_CODE -> MscSubPreset.MSC_SUBPRESET_QRCODE
            DocumentMode.QR_CODE_PDF_417 -> MscSubPreset.MSC_SUBPRESET_PDF417_V2
        }
        val logLevel = toMscLogLevel(captureOptions.logLevel)

        return MscCaptureOptions(
            appType,
            mode,
            subPreset,
            logLevel,
            buffer,
            intparams,
            settings
        )
    }

    /**
     * Builds the list in a fixed order: key 197377 from the camera, key 197378 set to 10, then for
     * face or document options a second 197378 entry carrying the torch value, then the overlay
     * entry if the app type has one. Finger options therefore end up with only the value 10 for
     * 197378.
     */
    fun AppType.buildSettings(options: ICaptureOptions): List<KeyedParameter>  {
        // Picks the overlay key for the app type; any type not listed, such as MSC_APP_BARCODE,
        // yields null.
        val key = when(this) {
            AppType.MSC_APP_FACE -> OverlayType.MSC_OVERLAY_FACE
            AppType.MSC_APP_FP -> OverlayType.MSC_OVERLAY_FP
            AppType.MSC_APP_MRZ -> OverlayType.MSC_OVERLAY_MRZ
            AppType.MSC_APP_DOC -> OverlayType.MSC_OVERLAY_DOC
            else -> {
                this.name
                null
            }
        }?.mscValue

        val params = mutableListOf(
            IntResult(
                197377,
                options.camera.mscValue
            ),
            IntResult(197378, 10)
        )
        if (options is IFaceCaptureOptions) {
            params.add(IntResult(197378, options.torch.mscValue))
        } else if(options is IDocumentCaptureOptions) {
            params.add(IntResult(197378, options.torch.mscValue))
        }

        // The overlay type's mscValue becomes the parameter key, and the value comes from the
        // options' overlay setting.
        key?.let {
            params.add(IntResult(it, options.overlay.mscValue))
        }
        return params
    }

    /**
     * DEBUG, INFO, WARNING and ERROR map one to one, and any other LogLevel disables engine
     * logging.
     */
    fun toMscLogLevel(level: LogLevel) = when(level){
        LogLevel.DEBUG -> MscLogLevel.DEBUG
        LogLevel.INFO -> MscLogLevel.INFO
        LogLevel.WARNING -> MscLogLevel.WARNING
        LogLevel.ERROR -> MscLogLevel.ERROR
        else -> MscLogLevel.DISABLE
    }
}
