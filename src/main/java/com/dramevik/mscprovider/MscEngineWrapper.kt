/*
 * Drives the native capture engine through one session. setUp configures it with app, preset,
 * subpreset and log-level codes plus plugin buffers. startPreview pushes the extra options and
 * camera values, then starts the preview. configureDocument sets detectors, minimum DPI and
 * format, then starts live or replay capture, and stopCapture, stopPreview and destroy wind it
 * down. Every parameter write and command passes through checkResult, so a nonzero engine status
 * throws and aborts the remaining steps. cameraSettings is the only mutable state, and
 * resetCameraSettings changes what later calls read.
 */
package com.dramevik.mscprovider

import android.content.Context
import androidx.preference.PreferenceManager
import com.dramevik.capture.document.wrapper.DetectorType
import com.dramevik.capture.document.wrapper.DocumentPageConfiguration
import com.dramevik.capture.document.wrapper.DocumentType
import com.dramevik.capture.document.wrapper.isDetectorEnabled
import com.dramevik.capture.document.wrapper.utils.AndroidLogger.d
import com.dramevik.capture.document.wrapper.utils.toMillis
import com.dramevik.common.capturesdk.core.engine.Engine
import com.dramevik.common.capturesdk.core.engine.configuration.EngineConfiguration
import com.dramevik.common.capturesdk.core.engine.diagnostics.RtvReplay
import morpho.urt.msc.models.MSCCallback
import morpho.urt.msc.models.RTBuffer
import morpho.urt.msc.models.RTImage
import morpho.urt.msc.mscengine.MSCEngine

private const val TAG = "MscEngineWrapper"

class MscEngineWrapper(
    private val context: Context,
    private val mscEngine: Engine,
    private val options: CaptureOptions,
    private val urtCollector: FileLogger,
    private val pluginLoader: MscAssetLoader,
    private val documentCaptureState: CaptureSession,
    private val exceptionHandler: ExceptionHandler,
) {
    /**
     * The replay switch and container live behind the app's default shared preferences.
     * configureDocument and stopCapture each query it again rather than caching it.
     */
    private val rtvReplay = RtvReplay(PreferenceManager.getDefaultSharedPreferences(context))

    /**
     * Starts as options.camera and is replaced only in resetCameraSettings. Both the camera setup
     * in startPreview and the DPI choice in configureDocument read it.
     */
    private var cameraSettings = options.camera

    /**
     * Passed to the engine in setUp as its log sink. Each message goes to logcat and to the file
     * collector, prefixed with the configured log level.
     */
    private fun onLog(level: Int, message: String) {
        d("MscLoggs", message)
        urtCollector.log("[${options.captureConfiguration.logLevel}] message: $message")
    }

    /**
     * Writes one integer parameter and throws on a nonzero status, so later parameters and events
     * in the caller are never sent.
     */
    private fun applyParameter(key: ParameterKey, value: Int) {
        d(TAG, "Setting parameter: ${key.name} to: $value")
        checkResult(mscEngine.setIntParameter(key.code, value))
    }

    /**
     * Sets the parameter and then fires APPLY_CAMERA_ACTION. Either step can throw.
     */
    private fun applyCameraAction(key: ParameterKey, value: Int) {
        applyParameter(key, value)
        triggerEvent(CommandCode.APPLY_CAMERA_ACTION)
    }

    @Throws(MscEngineException::class)
    fun startPreview() {
        d(TAG, "Start preview")
        val additionalOptions = options.additionalOptions

        d(TAG, "Setting up additional params: $additionalOptions")

        // Each optional extra is written only when it is non-null, but TIMEOUT is written on every
        // start.
        additionalOptions.ocr?.let { applyParameter(ParameterKey.OCR, it.code) }
        additionalOptions.rectification?.let { applyParameter(ParameterKey.RECTIFICATION, it.code) }
        additionalOptions.qualityLevel?.let { applyParameter(ParameterKey.QUALITY_LEVEL, it.code) }
        additionalOptions.shootStill?.let { applyParameter(ParameterKey.SHOOT_STILL, it.code) }
        additionalOptions.minDpi?.toInt()?.let { applyParameter(ParameterKey.MIN_DPI, it) }
        val timeoutMs = additionalOptions.timeout.toMillis().toInt()
        applyParameter(ParameterKey.TIMEOUT, timeoutMs)

        // Reads the current settings, so after resetCameraSettings the preview starts with UHD
        // disabled.
        val camera = cameraSettings

        d(TAG, "Setting up camera: $camera")

        applyParameter(ParameterKey.CAMERA_SELECTION, camera.cameraSide.code)
        // The torch value is written to CAMERA_ACTION once on its own and again with
        // APPLY_CAMERA_ACTION. The UHD value and a final CAMERA_ACTION of 10 are each applied the
        // same way, and START_PREVIEW is sent only after all of them succeed.
        applyParameter(ParameterKey.CAMERA_ACTION, camera.torch.code)
        applyCameraAction(ParameterKey.CAMERA_ACTION, camera.torch.code)
        applyCameraAction(ParameterKey.UHD, camera.uhd.code)
        applyCameraAction(ParameterKey.CAMERA_ACTION, 10)
        triggerEvent(
            CommandCode.START_PREVIEW,
        )
    }

    @Throws(MscEngineException::class)
    fun configureDocument(
        documentType: DocumentType,
        documentPageConfiguration: DocumentPageConfiguration,
    ) {
        // FEATURE_ESF follows the page configuration only when the FACE_IDCARD plugin is in the
        // asset list. Otherwise it is forced to DISABLED.
        val assetNames = pluginLoader.listAssets()
        val supportsEsf = assetNames.contains(MscPlugin.FACE_IDCARD.pluginName)
        val esfValue =
            if (supportsEsf) {
                mapDetectorType(documentPageConfiguration.esfDetector)
            } else {
                DetectorMode.DISABLED.code
            }
        applyParameter(ParameterKey.FEATURE_ESF, esfValue)

        // True only while cameraSettings.uhd is ENABLED, which makes it false after
        // resetCameraSettings.
        val isFhdEnabled = cameraSettings.uhd == FeatureState.ENABLED

        // In every branch the detector clauses cancel out, so only isFhdEnabled decides. With FHD,
        // ID and ID2 get 400, ID1 gets 400 and ID3 gets 350; without it they get 250, 250, 300 and
        // 200. For example, an ID1 page with UHD disabled gets 300 whatever its MRZ and PDF417
        // settings.
        val minDpi =
            when (documentType) {
                DocumentType.ID ->
                    if (documentPageConfiguration.mrzDetector.isDetectorEnabled() && isFhdEnabled ||
                        !documentPageConfiguration.mrzDetector.isDetectorEnabled() && isFhdEnabled
                    ) {
                        400
                    } else {
                        250
                    }

                DocumentType.ID1 ->
                    if ((
                            documentPageConfiguration.mrzDetector.isDetectorEnabled() ||
                                documentPageConfiguration.pdf417Detector.isDetectorEnabled()
                        ) && isFhdEnabled ||
                        (
                            !documentPageConfiguration.mrzDetector.isDetectorEnabled() &&
                                !documentPageConfiguration.pdf417Detector.isDetectorEnabled()
                        ) &&
                        isFhdEnabled
                    ) {
                        400
                    } else {
                        300
                    }

                DocumentType.ID2 ->
                    if (documentPageConfiguration.mrzDetector.isDetectorEnabled() && isFhdEnabled ||
                        !documentPageConfiguration.mrzDetector.isDetectorEnabled() && isFhdEnabled
                    ) {
                        400
                    } else {
                        250
                    }

                DocumentType.ID3 ->
                    if (documentPageConfiguration.mrzDetector.isDetectorEnabled() && isFhdEnabled ||
                        !documentPageConfiguration.mrzDetector.isDetectorEnabled() && isFhdEnabled
                    ) {
                        350
                    } else {
                        200
                    }
            }

        // This writes the same key as startPreview's minDpi extra, so whichever write comes later
        // is the one the engine holds.
        applyParameter(ParameterKey.MIN_DPI, minDpi)

        // Exhaustive when over the enum, so a new DocumentType will not compile until it is mapped
        // here.
        val documentIdType =
            when (documentType) {
                DocumentType.ID -> DocumentIdType.ID
                DocumentType.ID1 -> DocumentIdType.ID1
                DocumentType.ID2 -> DocumentIdType.ID2
                DocumentType.ID3 -> DocumentIdType.ID3
            }

        applyParameter(ParameterKey.DOCUMENT_FORMAT, documentIdType.code)

        // Unlike ESF, the MRZ and PDF417 modes are sent without any plugin check.
        applyParameter(ParameterKey.FEATURE_MRZ, mapDetectorType(documentPageConfiguration.mrzDetector))
        applyParameter(ParameterKey.FEATURE_PDF417, mapDetectorType(documentPageConfiguration.pdf417Detector))

        // Stored before capture starts, so it stays set even if the start command then throws.
        documentCaptureState.setDocumentPageConfiguration(documentPageConfiguration)

        // In replay mode the container is created first and its native handle is sent as
        // REPLAY_RTV before START_REPLAY. Otherwise START_CAPTURE begins live capture.
        if (rtvReplay.isRtvReplayEnable()) {
            d(TAG, "Start Replay Capture")
            d(TAG, "Set Rtv Handler")
            val errorReplay = rtvReplay.createRtvReplayFileContainer()
            if (errorReplay != 0) {
                throw ErrorMapper.fromCode(errorReplay)
            } else {
                rtvReplay.getRtvReplayFileContainer()?.let {
                    val nativeHandle = it.nativeHandle
                    d(TAG, "Setting parameter: ${ParameterKey.REPLAY_RTV.name} to: $nativeHandle")
                    checkResult(mscEngine.setPointerParameter(ParameterKey.REPLAY_RTV.code, nativeHandle))
                } ?: throw ErrorMapper.fromCode(-6)
                triggerEvent(
                    CommandCode.START_REPLAY,
                )
            }
        } else {
            d(TAG, "Start capture")
            triggerEvent(
                CommandCode.START_CAPTURE,
            )
        }
    }

    /**
     * Every command is logged here, and any nonzero result throws.
     */
    private fun triggerEvent(command: CommandCode) {
        d(TAG, "Triggering ${command.name} event.")
        checkResult(mscEngine.triggerEvent(command.code))
    }

    /**
     * OPTIONAL maps to the engine's ENABLED mode, and the other two keep their names.
     */
    private fun mapDetectorType(type: DetectorType): Int {
        return when (type) {
            DetectorType.OPTIONAL -> DetectorMode.ENABLED
            DetectorType.MANDATORY -> DetectorMode.MANDATORY
            DetectorType.DISABLED -> DetectorMode.DISABLED
        }.code
    }

    /**
     * The single place engine statuses become exceptions: 0 passes, and any other value, negative
     * or positive, is thrown.
     */
    private fun checkResult(code: Int) {
        if (code != 0) {
            throw ErrorMapper.fromCode(code)
        }
    }

    /**
     * The parameter getters return the engine's nullable result directly, with no status check.
     */
    fun getRtBuffer(id: Int): RTBuffer? {
        return mscEngine.getRTBufferParameter(id)
    }

    @Throws(MscEngineException::class)
    fun destroy() {
        d(TAG, "Destroying")
        // If close reports an error, the throw happens before the collector is cleared.
        checkResult(mscEngine.close())
        urtCollector.clear()
    }

    /**
     * Called by CallbackRegistry, with id set to the callback's type code.
     */
    fun registerCallback(
        id: Int,
        onCallback: MSCCallback,
    ) {
        mscEngine.registerCallback(id, onCallback)
    }

    /**
     * Hands the exception to the injected handler for logging; nothing is rethrown here.
     */
    fun handleException(e: Exception) {
        exceptionHandler.logException(e)
    }

    fun getDouble(id: Int): Double? {
        return mscEngine.getDoubleParameter(id)
    }

    @Throws(MscEngineException::class)
    fun setUp() {
        val captureModeConfig = options.captureConfiguration
        d(TAG, "Setting up core params: $captureModeConfig")

        val configuration =
            EngineConfiguration(
                captureModeConfig.app.code,
                captureModeConfig.preset.code,
                captureModeConfig.subpreset.code,
                captureModeConfig.logLevel.code,
            )
        // loadBuffers runs at setup time, and onLog becomes the engine's log callback.
        val result =
            mscEngine.setUp(
                context,
                configuration,
                pluginLoader.loadBuffers(),
                ::onLog,
            )
        // The version is stored before the result is checked, so the session has it even when
        // setup fails.
        val version = MSCEngine.getMSCVersion().versionName
        documentCaptureState.setVersionName(version)
        checkResult(result)

        // Reached only on success, because a failed result throws first.
        urtCollector.flush()
    }

    fun getRtImage(id: Int): RTImage? {
        return mscEngine.getRTImageParameter(id)
    }

    /**
     * Replaces cameraSettings with the configured camera with UHD disabled. No shown code restores
     * it, so every later startPreview and configureDocument sees UHD off.
     */
    fun resetCameraSettings() {
        cameraSettings = options.camera.withUhd(FeatureState.DISABLED)
    }

    fun getInt(id: Int): Int? {
        return mscEngine.getIntParameter(id)
    }

    fun getString(id: Int): String? {
        return mscEngine.getStringParameter(id)
    }

    /**
     * Sends STOP_REPLAY and then closes the container, or sends STOP_CAPTURE. If STOP_REPLAY
     * throws, the container stays open.
     */
    @Throws(MscEngineException::class)
    fun stopCapture() {
        if (rtvReplay.isRtvReplayEnable()) {
            d(TAG, "Stop Replay Capture")
            triggerEvent(
                CommandCode.STOP_REPLAY,
            )
            rtvReplay.closeRtvReplayContainer()
        } else {
            d(TAG, "Stop capture")
            triggerEvent(
                CommandCode.STOP_CAPTURE,
            )
        }
    }

    @Throws(MscEngineException::class)
    fun stopPreview() {
        d(TAG, "Stop preview")
        triggerEvent(
            CommandCode.STOP_PREVIEW,
        )
    }

    /**
     * The timeout is written as given, with no unit conversion and no event, unlike startPreview.
     */
    fun setTimeout(timeout: Int) {
        applyParameter(ParameterKey.TIMEOUT, timeout)
    }
}
