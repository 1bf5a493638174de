/*
 * Provides the shared base for biometric capture handlers. The constructor turns the caller's
 * options into an engine capture request and attaches the engine bridge, then lets the concrete
 * subclass register its callbacks and analytics. Attempt numbering lives in a tracker held by the
 * companion object, so every handler instance reads and updates the same session. Starting a
 * capture starts a duration counter. A failure or timeout stops that counter, begins or updates
 * the attempt session, and builds a capture-end analytics event whose payload depends on whether
 * the options are face, document or something else. Timeouts are given a biometric location and
 * modality before the subclass is told.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc

import android.content.Context
import com.dramevik.capturesdk.AnalyticsLogging
import com.dramevik.capturesdk.AndroidPluginAssetLoader
import com.dramevik.capturesdk.AttemptState
import com.dramevik.capturesdk.CaptureEvent
import com.dramevik.capturesdk.CaptureModeNames
import com.dramevik.capturesdk.EventType
import com.dramevik.capturesdk.LivenessHolder
import com.dramevik.capturesdk.MscEngineBridge
import com.dramevik.capturesdk.MscOptionsFactory
import com.dramevik.capturesdk.SessionTracker
import com.dramevik.common.capturesdk.core.uhdManagement.analitics.DeviceSpecification
import com.dramevik.common.capturesdk.core.uhdManagement.model.Resolution
import com.dramevik.common.capturesdk.core.video.VideoRecordingAlreadyStartedException
import com.dramevik.plugin.core.features.ConfigurationPluginLoader
import com.dramevik.plugin.core.features.configuration.face.FeatureConfigurator
import com.dramevik.plugin.core.features.validators.PluginVariant
import com.dramevik.smartsdk.analytics.Result
import com.dramevik.smartsdk.analytics.event.CaptureFailure
import com.dramevik.smartsdk.analytics.event.DocumentCaptureFailure
import com.dramevik.smartsdk.analytics.event.FaceCaptureError
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.FaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.FingerCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.BiometricInfo
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureCR2DListener
import morpho.urt.msc.mscengine.MSCEngine

/**
 * Base type for handler related to various types of biometric capture.
 */
abstract class BioCaptureHandler @Throws(MSCException::class) constructor(
    context: Context,
    ICaptureOptions: ICaptureOptions,
    pluginVariant: PluginVariant,
    strictDocAreaMode: Boolean
) :
    AbstractCaptureHandler(
        context,
        MscOptionsFactory.createCaptureRequest(
            ICaptureOptions, strictDocAreaMode,
            ConfigurationPluginLoader(
                AndroidPluginAssetLoader(context),
                FeatureConfigurator(),
                pluginVariant
            )
        ),
        ICaptureOptions,
        MscEngineBridge(MSCEngine.getInstance())
    ), IBioCaptureHandler {


    /**
     * CR2D component listener to handle OcclusionDetection component.
     */
    private var bioCaptureCR2DListener: BioCaptureCR2DListener? = null

    /**
     * Key passed to the shared tracker when a session is begun or updated. It stays 0 unless a
     * caller sets it.
     */
    var captureOptionsIdentifier: Int = 0
    var holder: LivenessHolder = LivenessHolder()

    /**
     * This runs inside the base constructor, so the abstract addCallbacks and initializeAnalytics
     * execute before any subclass property initializer has run. Overrides must not rely on
     * subclass fields being set yet.
     */
    init {
        addCallbacks()
        initializeAnalytics()
        setDatFiles(pluginVariant)
    }

    /**
     * Convenience constructor that keeps strict document-area mode off.
     */
    @Throws(MSCException::class)
    constructor(
        context: Context,
        ICaptureOptions: ICaptureOptions,
        pluginVariant: PluginVariant
    ) : this(context, ICaptureOptions, pluginVariant, false)


    /**
     * Puts a fresh AttemptState in the shared tracker. Because the tracker sits in the companion
     * object, this resets numbering for every handler instance, not just this one.
     */
    fun resetAttemptState() {
        attemptsState.currentSession = AttemptState()
    }

    fun updateAttemptState() {
        attemptsState.updateSession(captureOptionsIdentifier)
    }

    @Throws(IllegalStateException::class, MSCException::class, VideoRecordingAlreadyStartedException::class)
    override fun startCapture() {
        // The counter starts only after the superclass start returns. If that call throws, no
        // duration is measured for the run.
        super.startCapture()
        durationCounter.start()
    }


    abstract fun addCallbacks()

    abstract fun initializeAnalytics()

    companion object {
        const val TAG = "BioCaptureHandler"
        const val DELAYED_TIME_LEFT_KEY = "delayTimeLeft"
        // A single tracker for the whole process, shared by all subclasses and instances.
        internal val attemptsState = SessionTracker()
    }

    override fun getCaptureOptions(): ICaptureOptions {
        return captureSettings
    }

    /**
     * ABORTED and TECHNICAL_ISSUE begin a new session instead of counting as a further attempt, so
     * the next failure is numbered as a first attempt. The counter is stopped before its value is
     * read for the event. A null error is refused on entry.
     */
    override fun saveCaptureError(captureError: CaptureError) {
        if (captureError == CaptureError.ABORTED || captureError == CaptureError.TECHNICAL_ISSUE) {
            attemptsState.beginSession(captureOptionsIdentifier)
        } else {
            updateAttemptState()
        }
        durationCounter.stop()

        // The session is read only after the begin or update step above, so the event carries the
        // group id and attempt number produced for this failure.
        sendOnCaptureEndEvent(
            captureSettings,
            durationCounter.elapsedTime(),
            attemptsState.currentSession.attemptGroupUuid,
            attemptsState.currentSession.attemptNumber,
            datFiles,
            captureError,
            Result.FAILURE
        )
    }


    /**
     * Resolution and device specification default to UNKNOWN and a default-constructed
     * DeviceSpecification. The only caller here passes neither, so document failures are reported
     * with those defaults.
     */
    private fun sendOnCaptureEndEvent(
        settings: ICaptureOptions,
        duration: Long,
        attemptGroupUuid: String,
        attemptNumber: Int,
        psDatFiles: List<String>,
        error: CaptureError,
        result: Result,
        captureResolution: Resolution = Resolution.UNKNOWN,
        deviceSpecification: DeviceSpecification = DeviceSpecification()
    ) {
        // Picks the payload by the runtime type of the options. Face failures also carry the
        // liveness security level. Document failures carry the single-shot flag, resolution and
        // device specification, with null as the last argument. Every other option type falls back
        // to the generic CaptureFailure.
        val captureEvent = when (settings) {
            is FaceCaptureOptions -> CaptureEvent(
                EventType.CAPTURE,
                FaceCaptureError(
                    CaptureModeNames.toModeName(settings),
                    settings.faceLivenessSecurityLevel,
                    error.name,
                    result,
                    duration,
                    attemptGroupUuid,
                    attemptNumber,
                    psDatFiles
                )
            )
            is DocumentCaptureOptions -> CaptureEvent(
                EventType.CAPTURE,
                DocumentCaptureFailure(
                    CaptureModeNames.toModeName(settings),
                    error.name,
                    (settings).isSingleShootCaptureEnabled,
                    result,
                    duration,
                    attemptGroupUuid,
                    attemptNumber,
                    psDatFiles,
                    captureResolution,
                    deviceSpecification,
                    null
                )
            )
            else -> CaptureEvent(
                EventType.CAPTURE,
                CaptureFailure(
                    CaptureModeNames.toModeName(settings),
                    error.name,
                    result,
                    duration,
                    attemptGroupUuid,
                    attemptNumber,
                    psDatFiles
                )
            )
        }
        // The event is built in every case but reaches the logger only while logging is enabled.
        if (AnalyticsLogging.loggingEnabled) {
            AnalyticsLogging.logger.log(captureEvent.eventType.eventName, captureEvent.data)
        }
    }

    @Suppress("BinaryExpressionSimplification")
    private fun isFingerCaptureMode(captureMode: BioCaptureMode?): Boolean {
        // True only for THUMB and FINGERS; a null mode or any other mode gives false.
        return captureMode == BioCaptureMode.THUMB || captureMode === BioCaptureMode.FINGERS
    }

    /**
     * Timeouts go through the normal failure path. CAPTURE_TIMEOUT is neither ABORTED nor
     * TECHNICAL_ISSUE, so it updates the current session instead of beginning a new one.
     */
    private fun saveCaptureTimeoutEvent() {
        saveCaptureError(CaptureError.CAPTURE_TIMEOUT)
    }

    override fun onCaptureTimeout() {
        // Timeouts that arrive after the handler has finished or been destroyed are ignored.
        if (!isFinishedOrDestroyed) {
            // The counter is stopped here as well as inside saveCaptureError, so the finger path,
            // which sends no event, still ends the measured duration.
            durationCounter.stop()
            val biometricInfo: IBiometricInfo = BiometricInfo()
            val captureOptions = getCaptureOptions()

            // Face options are reported as a frontal face with FACE modality, and a timeout event
            // is sent.
            if (captureOptions is IFaceCaptureOptions) {
                biometricInfo.setBiometricLocation(BiometricLocation.FACE_FRONTAL)
                biometricInfo.setBiometricModality(BiometricModality.FACE)
                saveCaptureTimeoutEvent()
            } else if (captureOptions is IFingerCaptureOptions) {
                // finger capture requires an additional mode check
                if (isFingerCaptureMode((captureOptions as FingerCaptureOptions).bioCaptureMode)) {
                    biometricInfo.setBiometricLocation(BiometricLocation.FINGER_UNKNOWN)
                    biometricInfo.setBiometricModality(BiometricModality.FRICTION_RIDGE)
                }
            } else {
                // Options that are neither face nor finger still send a timeout event, with
                // location and modality left as UNKNOWN.
                saveCaptureTimeoutEvent()
                biometricInfo.setBiometricLocation(BiometricLocation.UNKNOWN)
                biometricInfo.setBiometricModality(BiometricModality.UNKNOWN)
            }

            // Finger options stop here, without the superclass timeout handling or the subclass
            // callback. Face and other options get both, superclass first.
            if (captureOptions !is IFingerCaptureOptions) {
                super.onCaptureTimeout()
                this.onCaptureTimeout(biometricInfo)
            }
        }
    }

    /**
     * Receives the location and modality chosen above; for options that are neither face nor
     * finger, these are UNKNOWN.
     */
    abstract fun onCaptureTimeout(biometricInfo: IBiometricInfo)


    override fun setBioCaptureCR2DListener(bioCaptureCR2DListener: BioCaptureCR2DListener?) {
        this.bioCaptureCR2DListener = bioCaptureCR2DListener
    }


}
