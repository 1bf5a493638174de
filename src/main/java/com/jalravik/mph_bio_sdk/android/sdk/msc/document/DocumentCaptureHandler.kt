/*
 * Runs document, MRZ and barcode capture sessions on top of a native capture engine and turns the
 * engine's callbacks into listener events. The constructor builds the engine request from the
 * capture options, and init registers one group of engine callbacks chosen by the request's app
 * type. Each callback reads its values from the engine singleton, builds a result, and posts the
 * listener call through androidHandler. Per-attempt state (mrzLecture, tempDocumentImage,
 * morphoDocumentRegions, trakingList, indicators) is filled by those callbacks and reset by
 * startCapture, so startCapture must run before a new attempt's callbacks arrive. Preview frames
 * also feed a UHD verifier that can stop everything and restart preview and capture at FHD
 * resolution.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document

import android.content.Context
import android.os.Handler
import com.dramevik.capturesdk.AndroidPluginAssetLoader
import com.dramevik.capturesdk.DocumentCaptureController
import com.dramevik.capturesdk.DocumentUserComment
import com.dramevik.capturesdk.AppType
import com.dramevik.capturesdk.MrzLine
import com.dramevik.capturesdk.MrzLines
import com.dramevik.capturesdk.MrzRecordFactory
import com.dramevik.capturesdk.MscEngineBridge
import com.dramevik.capturesdk.MscOptionsFactory
import com.dramevik.capturesdk.ParcelableData
import com.dramevik.capturesdk.UhdMigrationVerifier
import com.dramevik.capturesdk.createCaptureResult
import com.dramevik.capturesdk.getActivityManager
import com.dramevik.capturesdk.getCameraManager
import com.dramevik.capturesdk.getWindowManager
import com.dramevik.common.capturesdk.core.uhdManagement.UhdInformation
import com.dramevik.common.capturesdk.core.uhdManagement.UhdVerificationResultStore
import com.dramevik.common.capturesdk.core.uhdManagement.analitics.MigrationToFhdReason
import com.dramevik.common.capturesdk.core.uhdManagement.model.Resolution
import com.dramevik.common.capturesdk.core.utils.services.CameraInfoProvider
import com.dramevik.common.capturesdk.core.utils.services.DeviceInfoProvider
import com.dramevik.common.capturesdk.core.utils.services.MemoryInfoProvider
import com.dramevik.common.capturesdk.core.utils.services.ScreenInfoProvider
import com.dramevik.common.capturesdk.core.video.VideoRecordingAlreadyStartedException
import com.dramevik.mrz.MrzParseException
import com.dramevik.mrz.MrzParser
import com.dramevik.mrz.MrzRecord
import com.dramevik.plugin.core.features.ConfigurationPluginLoader
import com.dramevik.plugin.core.features.configuration.document.DocumentMode
import com.dramevik.plugin.core.features.configuration.face.FeatureConfigurator
import com.dramevik.plugin.core.features.validators.PluginVariant
import com.dramevik.smartsdk.capture.PreviewStatusListener
import com.jalravik.mph_bio_sdk.android.sdk.common.image.ColorSpace
import com.jalravik.mph_bio_sdk.android.sdk.common.image.Image
import com.jalravik.mph_bio_sdk.android.sdk.msc.AbstractCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.AcquisitionMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.CodedMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocCaptureInfo
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocLevel
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentCaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentImageQualityIndicators
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.IDocumentCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.Integrity
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.Lighting
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.QualityReflection
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.Rectification
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.Reflections
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.Sharpness
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMRZLine
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMrzRecord
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.results.DocumentImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.results.MorphoDocumentRegion
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.BarcodeListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.BarcodeRawDataListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.DocumentCaptureFeedbackListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.DocumentCaptureListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.DocumentCaptureTrackingListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.GenericDocumentCaptureListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.PreviewError
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.VideoRecordingReadyForGenerationListener
import com.jalravik.mph_bio_sdk.android.sdk.utils.image.ImageUtils
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.Lazy
import morpho.rt.imageconvert.RotationType
import morpho.urt.msc.models.MSCCallback
import morpho.urt.msc.models.RTBuffer
import morpho.urt.msc.models.RTImage
import morpho.urt.msc.mscengine.MSCEngine

/**
 * The engine request gets its own UhdInformation and plugin loader built from the options. The
 * uhdInformation field set in init is a second, separate instance built from the handler's own
 * providers. The constructor can throw MSCException, both from the superclass and from
 * setDocumentGenericRules in init.
 */
open class DocumentCaptureHandler @Throws(MSCException::class) constructor(
    context: Context,
    documentCaptureOptions: IDocumentCaptureOptions
) :
    AbstractCaptureHandler(
        context,
        MscOptionsFactory.createDocumentRequest(
            documentCaptureOptions,
            ConfigurationPluginLoader(
                AndroidPluginAssetLoader(context),
                FeatureConfigurator(),
                PluginVariant.DOCUMENT
            ),
            UhdInformation(
                UhdVerificationResultStore(context),
                MemoryInfoProvider(context.getActivityManager()),
                documentCaptureOptions.getUhdResolutionEnabled(),
                CameraInfoProvider(context.getCameraManager())
            )
        ),
        documentCaptureOptions,
        MscEngineBridge(MSCEngine.getInstance())
    ),
    IDocumentCaptureHandler {

    /**
     * Gets the DocCaptureInfo codes from the feedback callback, and DOCUMENT_NOT_DETECTED from the
     * tracking callback when every region coordinate is zero.
     */
    @JvmField
    var documentCaptureFeedbackListener: DocumentCaptureFeedbackListener? = null
    /**
     * Set in init to the same options object the constructor received. isMrzMode and
     * isBarcodeOnlyMode read this field, while getCaptureOptions casts captureSettings instead.
     */
    @JvmField
    var captureOptions: IDocumentCaptureOptions
    /**
     * Built by the field-image callback from captureDataBuilder each time that callback fires,
     * then attached to tempDocumentImage in sendDocumentImage. It stays null until the field-image
     * callback has run at least once.
     */
    @JvmField
    var documentUserComment: DocumentUserComment? = null
    /**
     * Reset to null by startCapture and replaced only when setQualityIndicators gets a non-nominal
     * mode and four available values. It is passed with the CAPTURE_TIMEOUT failure, so a timeout
     * can report the last frame's indicators or null.
     */
    @JvmField
    var indicators: DocumentImageQualityIndicators? = null
    /**
     * Every use of this listener checks for null at the point of the call, so it can be set or
     * cleared at any time.
     */
    @JvmField
    var documentCaptureListener: DocumentCaptureListener? = null
    /**
     * Holds either a BarcodeListener or a BarcodeRawDataListener; setProperBarcodeDataValue picks
     * text or raw delivery from its runtime type.
     */
    @JvmField
    var barcodeListener: GenericDocumentCaptureListener? = null
    @JvmField
    var documentCaptureTrackingListener: DocumentCaptureTrackingListener? = null
    /**
     * Always assigned an MrzLines instance, which is why the callbacks cast it without a check.
     * startCapture replaces it with an empty one so lines from an earlier attempt never reach
     * parseLines.
     */
    @JvmField
    var mrzLecture: ParcelableData? = null
    /**
     * Set by the full-document callback (278530) and only read by the completion callback
     * (278534), which does nothing while it is null. startCapture clears it, and
     * shouldFinishOnTimeout checks it to tell whether an image was already captured.
     */
    @JvmField
    var tempDocumentImage: DocumentImage? = null
    /**
     * Collects field regions from saveDocumentRegions, skipping duplicates. sendDocumentImage
     * copies them into the image only under Rectification.DISABLE. startCapture empties the list.
     */
    @JvmField
    var morphoDocumentRegions: ArrayList<MorphoDocumentRegion>? = null

    @JvmField
    val uhdVerificationResultStore = UhdVerificationResultStore(context)
    @JvmField
    val cameraInfoProvider = CameraInfoProvider(context.getCameraManager())
    @JvmField
    val screenInfoProvider = ScreenInfoProvider(context.getWindowManager())
    /**
     * Built with its own MemoryInfoProvider rather than the memoryInfoProvider field declared
     * below; this instance supplies the device specification recorded on every preview frame.
     */
    @JvmField
    val deviceInfoProvider =
        DeviceInfoProvider(
            cameraInfoProvider,
            screenInfoProvider,
            MemoryInfoProvider(context.getActivityManager())
        )
    @JvmField
    val memoryInfoProvider = MemoryInfoProvider(context.getActivityManager())

    /**
     * Lazy because it reads uhdInformation and captureAggregation, which are assigned later in
     * declaration order and in init. The first preview frame creates it, once construction has
     * finished. Its migration callback is the lambda from restartCaptureWithFhdResolution.
     */
    @JvmField
    val uhdVerificationManager: Lazy<UhdMigrationVerifier> = lazy {
        // The target UHD resolution is fixed at creation from the screen orientation at that
        // moment; turning the device later does not change it.
        UhdMigrationVerifier(
            onMigrationToFhd = this.restartCaptureWithFhdResolution(),
            uhdVerificationResultStore = uhdVerificationResultStore,
            memoryInfoProvider = memoryInfoProvider,
            uhdInformation = uhdInformation,
            captureAggregation = captureAggregation,
            deviceInfoProvider = deviceInfoProvider,
            resolution = Resolution.uhd(ScreenInfoProvider.isLandscape(context))
        )
    }

    /**
     * A copy-on-write list, so the batch callback (278536) can copy it with addAll while the
     * tracking callback (278535) keeps appending, without a ConcurrentModificationException.
     */
    @JvmField
    var trakingList: MutableList<MorphoDocumentRegion>
    /**
     * Gathers the attempt's duration, mode, errors, resolution, device spec and FHD migration
     * reason. Its captureDataBuilder.build() result becomes documentUserComment through
     * createCaptureResult.
     */
    @JvmField
    var captureAggregation = DocumentCaptureController(durationCounter)
    @JvmField
    var uhdInformation: UhdInformation

    /**
     * Order matters here: the per-attempt containers must exist before any callback is registered,
     * because the engine callbacks cast and append to them. setDatFiles must run before
     * captureAggregation.setDatFiles reads datFiles.
     */
    init {
        this.captureOptions = documentCaptureOptions
        mrzLecture = MrzLines()
        morphoDocumentRegions = ArrayList()
        trakingList = CopyOnWriteArrayList()

        uhdInformation = UhdInformation(
            uhdVerificationResultStore = uhdVerificationResultStore,
            memoryInfoProvider = memoryInfoProvider,
            isEnabled = documentCaptureOptions.getUhdResolutionEnabled(),
            cameraInfoProvider = cameraInfoProvider
        )

        // The app type in the built request picks which engine callbacks exist. For any other app
        // type no callback is registered, so listeners receive no capture events from this class.
        when (mscOptions.app) {
            AppType.MSC_APP_MRZ -> {
                addMRZCallbacks()
                addDocumentFeedBackInfoCallback()
            }

            AppType.MSC_APP_DOC -> {
                // In the ID1 barcode mode the document app also registers the barcode callback.
                // Both barcode and document results then arrive in one session, and the barcode
                // path does not call onCaptureFinish because that mode is not barcode-only.
                if (documentCaptureOptions.getDocumentCaptureMode() == DocumentMode.CAPTURE_DOCUMENT_IMAGE_BARCODE_VERY_LOW_ID1) {
                    addBarcodeID1Callback()
                }
                // Still-shoot is pushed to the engine before the callbacks are registered.
                // setShootStillOption swallows engine errors, so a failure here does not abort
                // construction.
                setShootStillOption(documentCaptureOptions.isSingleShootCaptureEnabled())
                addDocumentCallbacks()
                addDocumentFeedBackInfoCallback()
            }

            AppType.MSC_APP_BARCODE -> {
                addStandardBarcodeCallbacks()
                addDocumentFeedBackInfoCallback()
            }

            else -> {
                // no-op
            }
        }
        // Sets three extra engine parameters, but only in the ID1 barcode mode; any MSCException
        // it throws leaves the constructor.
        setDocumentGenericRules(documentCaptureOptions)
        // Uses the options object's hashCode as the attempt index, so reusing the same options
        // instance for a new handler gives the same index unless the options class defines
        // hashCode differently.
        captureAggregation.setAttemptIndex(documentCaptureOptions.hashCode())
        captureAggregation.setStillShoot(documentCaptureOptions.isSingleShootCaptureEnabled())
        setDatFiles(PluginVariant.DOCUMENT)
        captureAggregation.setDatFiles(datFiles)
    }

    /**
     * Reports a failure only when a listener is set, the message contains the checksum text, the
     * handler is still active, and the mode is CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_ID. Every
     * other parse error is dropped silently. The listener is called directly on the callback's
     * thread here, not posted through androidHandler.
     */
    private fun handleChecksumError(e: MrzParseException) {
        if (documentCaptureListener == null) return
        if (!e.message!!.contains("Wrong mrz checksum") || isFinishedOrDestroyed) return
        val mode = getCaptureOptions().getDocumentCaptureMode()
        if (mode == DocumentMode.CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_ID) {
            captureAggregation.setCaptureError(DocumentCaptureError.WRONG_MRZ_CHECKSUM)
            // Both failure overloads are called so listeners that implement only one of them are
            // still notified; the second one gets null indicators.
            documentCaptureListener!!.onDocumentCaptureFailure(DocumentCaptureError.WRONG_MRZ_CHECKSUM)
            documentCaptureListener!!.onDocumentCaptureFailure(
                DocumentCaptureError.WRONG_MRZ_CHECKSUM, null
            )
        }
    }

    /**
     * Returns null outside MRZ modes, on an MRZ parse error (after handleChecksumError), and on
     * any other exception, including the "Invalid MRZ lecture" thrown by parseLines for an empty
     * line list.
     */
    private fun readMrzRecord(): IMrzRecord? {
        if (!isMrzMode()) {
            return null
        }
        return try {
            MrzRecordFactory.createRecord(parseLines((mrzLecture as MrzLines).lines))
        } catch (e: MrzParseException) {
            handleChecksumError(e)
            null
        } catch (e: Exception) {
            // Nothing to do here
            null
        }
    }

    /**
     * Joins the line texts with "\n", dropping EMPTY_LINE entries from the passed list itself,
     * then strips the final newline. Example: lines A(1), B(-1), C(2) build "A\n", then remove B,
     * then give "A\nC\n", which becomes "A\nC" for MrzParser.parse.
     */
    @Throws(Exception::class)
    private fun parseLines(lines: MutableList<IMRZLine>?): MrzRecord {
        if (lines == null || lines.isEmpty()) {
            throw Exception("Invalid MRZ lecture")
        }
        return MrzParser.parse(
            lines.iterator().let {
                var result = ""
                while (it.hasNext()) {
                    result = it.next().removeOrKeepLine("\n", result, it)
                }
                result.removeNewLineAtTheEnd()
            }
        )
    }

    /**
     * Appends this line's text and the separator when its lineNumber is not EMPTY_LINE. Otherwise
     * it removes the line through the iterator, which needs a list that supports removal, and
     * returns the text unchanged.
     */
    private fun IMRZLine.removeOrKeepLine(
        separator: String,
        text: String,
        iterator: MutableIterator<IMRZLine>
    ): String {
        return if (lineNumber != EMPTY_LINE) {
            "$text${this.text}$separator"
        } else {
            iterator.remove()
            text
        }
    }

    /**
     * substring(0..length - 2) drops exactly one trailing character, so "A\nC\n" becomes "A\nC".
     * Text without a trailing newline, including the empty string, comes back as it is.
     */
    private fun String.removeNewLineAtTheEnd(): String =
        if (this.endsWith("\n")) this.substring(0..length - 2) else this


    /**
     * Returns false, meaning the capture keeps running, only when single-shoot is on, the app is
     * the document app, an image is already held, and that image is not coded TIMEOUT. Example:
     * single-shoot DOC with a NOMINAL image gives false; with no image yet, or in the MRZ app, it
     * gives true.
     */
    private fun shouldFinishOnTimeout(): Boolean {
        val isSingleShoot = getCaptureOptions().isSingleShootCaptureEnabled()
        val isAlreadyProcessingTimeout = tempDocumentImage?.getCodedMode() == CodedMode.TIMEOUT
        val isNotFinish =
            isSingleShoot && tempDocumentImage != null && mscOptions.app == AppType.MSC_APP_DOC && !isAlreadyProcessingTimeout
        return !isNotFinish
    }

    /**
     * The error is recorded at once on the calling thread, while the listener calls and the
     * possible stop are posted. super.onCaptureTimeout runs whether or not a listener is set.
     */
    override fun onCaptureTimeout() {
        if (documentCaptureListener != null && !isFinishedOrDestroyed) {
            captureAggregation.reportError(DocumentCaptureError.CAPTURE_TIMEOUT)

            androidHandler.post(object : Runnable {
                override fun run() {
                    documentCaptureListener!!.onDocumentCaptureFailure(DocumentCaptureError.CAPTURE_TIMEOUT)
                    documentCaptureListener!!.onDocumentCaptureFailure(
                        DocumentCaptureError.CAPTURE_TIMEOUT,
                        indicators
                    )
                    // When this is false the session is not stopped and onCaptureFinish is not
                    // sent, leaving the capture running after the failure reports.
                    if (shouldFinishOnTimeout()) {
                        handledInternalStopCapture()
                        documentCaptureListener!!.onCaptureFinish()
                    }
                }
            })
        }
        super.onCaptureTimeout()
    }

    /**
     * The first call creates the lazy verifier. Inside with(uhdVerifier), framesVerifier and
     * onMigrationToFhd belong to the verifier. A UHD frame on a low-memory device cancels frame
     * verification, records LOW_MEMORY and runs the FHD restart lambda.
     */
    override fun onPreviewImage(image: RTImage) {
        val uhdVerifier = uhdVerificationManager.value
        with(uhdVerifier) {
            val resolution = Resolution(
                width = image.getWidth(),
                height = image.getHeight()
            )
            if (resolution.isUhd() && memoryInfoProvider.isLowMemory()) {
                framesVerifier?.cancelVerification()
                framesVerifier = null
                captureAggregation.setMigrationToFhdReason(MigrationToFhdReason.LOW_MEMORY)
                onMigrationToFhd()
            }
        }

        val resolution = Resolution(
            width = image.getWidth(),
            height = image.getHeight()
        )

        // Device spec and resolution are written to the capture data on every frame. Once a
        // migration reason exists it is recorded and frames are no longer verified. Otherwise
        // frames go to the verifier only while uhdInformation asks for UHD verification.
        uhdVerificationManager.value.run {
            captureAggregation.captureDataBuilder.deviceSpec = deviceInfoProvider.getDeviceSpecification()
            captureAggregation.captureDataBuilder.resolution = resolution
            val previousMigrationReason = uhdInformation.migrationToFhdReason
            when {
                previousMigrationReason != null -> {
                    previousMigrationReason.toString()
                    captureAggregation.captureDataBuilder.migrationReason = previousMigrationReason
                }

                uhdInformation.shouldVerifyUhd() -> {
                    framesVerifier?.addFrameToVerification(image)
                }

                else -> {
                    uhdInformation.shouldUhdBeTurnedOn()
                    resolution.isUhd()
                }
            }
        }
    }

    /**
     * Maps the generic capture error to its document error; any CaptureError other than the three
     * listed is recorded as UNKNOWN.
     */
    override fun saveCaptureError(captureError: CaptureError) {
        if (captureAggregation == null) captureAggregation =
            DocumentCaptureController(durationCounter)
        captureAggregation.reportError(
            when (captureError) {
                CaptureError.CAPTURE_TIMEOUT -> DocumentCaptureError.CAPTURE_TIMEOUT
                CaptureError.TECHNICAL_ISSUE -> DocumentCaptureError.TECHNICAL_ISSUE
                CaptureError.ABORTED -> DocumentCaptureError.ABORTED
                else -> DocumentCaptureError.UNKNOWN
            }
        )
    }

    /**
     * Does nothing, and throws nothing, when the preview is not running. All per-attempt state is
     * reset before super.startCapture, so the new session's callbacks start from empty lines,
     * regions, image and indicators.
     */
    @Throws(MSCException::class, VideoRecordingAlreadyStartedException::class)
    override fun startCapture() {
        if (isPreviewRunning) {
            val options: IDocumentCaptureOptions = captureSettings as IDocumentCaptureOptions
            captureAggregation.durationCounter.start()
            captureAggregation.captureDataBuilder.mode = options.getDocumentCaptureMode()
            val acquisitionMode: AcquisitionMode? = options.getDocumentAcquisitionMode()
            // A null acquisition mode in the options falls back to AcquisitionMode.HIGH's value
            // for engine parameter 196612.
            mscSetInt32Parameter(
                196612,
                (acquisitionMode ?: AcquisitionMode.HIGH).value
            )
            setSettingsBasedOnDocumentCaptureMode(options)
            morphoDocumentRegions?.clear()
            mrzLecture = MrzLines()
            tempDocumentImage = null
            startCollectingFrames()
            indicators = null
            super.startCapture()
        }
    }

    /**
     * Add extras callbacks for ID1
     */
    private fun addBarcodeID1Callback() {
        // Registers the barcode callback on the ID1-specific callback and buffer IDs, the same
        // logic as the standard barcode flow.
        addBarcodeCallbacks(
            278533,
            212996
        )
    }


    /**
     * The registered callback ignores events while not started. An empty or missing buffer records
     * and posts BAD_CAPTURE_BARCODE and stops there. Otherwise the buffer bytes are decoded as one
     * string (Kotlin's String(ByteArray) uses UTF-8) and delivered as a one-item list or as the
     * raw buffer.
     */
    private fun addBarcodeCallbacks(callbackId: Int, bufferParameterId: Int) {
        MSCEngine.getInstance()
            .RegisterCallback(callbackId, object : MSCCallback {
                override fun Callback() {
                    if (!isStarted()) return
                    if (MSCEngine.getInstance() == null) return
                    val buffer: RTBuffer? = MSCEngine.getInstance()
                        .GetBufferParameter(bufferParameterId)
                    if (buffer == null || buffer.getSize() <= 0) {
                        TAG
                        captureAggregation.setCaptureError(DocumentCaptureError.BAD_CAPTURE_BARCODE)
                        androidHandler.post(object : Runnable {
                            override fun run() {
                                if (barcodeListener == null || isFinishedOrDestroyed) return
                                barcodeListener!!.onDocumentCaptureFailure(DocumentCaptureError.BAD_CAPTURE_BARCODE)
                                barcodeListener!!.onDocumentCaptureFailure(
                                    DocumentCaptureError.BAD_CAPTURE_BARCODE, null
                                )
                            }
                        })
                        return
                    }
                    val list: MutableList<String> =
                        ArrayList()
                    val barcodeText = String(buffer.getData())
                    TAG

                    list.add(barcodeText)
                    // Completion is reported here only in the QR_CODE and QR_CODE_PDF_417 modes;
                    // in the ID1 mode the document completion callback reports it.
                    if (isBarcodeOnlyMode()) {
                        captureAggregation.reportCompletion()
                    }

                    androidHandler.post(object : Runnable {
                        override fun run() {
                            try {
                                // Engine event 327682 and the stopped state are applied even when
                                // no listener is set. An MSCException is swallowed so the listener
                                // below is still notified.
                                mscTriggerEvent(327682)
                                changeToStoppedState()
                            } catch (e: MSCException) {
                                TAG
                            }

                            if (barcodeListener == null || isFinishedOrDestroyed) return
                            setProperBarcodeDataValue(
                                barcodeListener!!,
                                list,
                                buffer
                            )
                            // Video frames are marked ready before onCaptureFinish, and
                            // onCaptureFinish follows only in the barcode-only modes.
                            setCaptureFramesReadyForVideoGeneration()
                            if (isBarcodeOnlyMode()) {

                                barcodeListener!!.onCaptureFinish()
                            }
                        }
                    })
                }
            })
    }

    /**
     * A listener of any other GenericDocumentCaptureListener type receives no barcode data at all.
     */
    private fun setProperBarcodeDataValue(
        listener: GenericDocumentCaptureListener,
        list: List<String>,
        buffer: RTBuffer?
    ) {
        if (listener is BarcodeListener) {
            listener.onBarcodeRead(list)
        } else if (listener is BarcodeRawDataListener) {
            listener.onBarcodeRead(buffer)
        }
    }

    /*
     * Add extras callbacks for documents
     */
    private fun addDocumentCallbacks() {
        // Full-document callback: it prefers buffer parameter 197896, converted as RGB24 with
        // automatic rotation, and falls back to image parameter 197894. When neither yields an
        // image it returns without any error. The result is only stored in tempDocumentImage; the
        // completion callback delivers it.
        MSCEngine.getInstance()
            .RegisterCallback(278530, object : MSCCallback {
                override fun Callback() {
                    if (!isStarted()) return
                    if (MSCEngine.getInstance() == null) return
                    TAG
                    val colorSpace = ColorSpace.RGB24
                    var image: Image? = null
                    val faceBuffer = MSCEngine.getInstance().GetBufferParameter(
                        197896
                    )
                    try {
                        if (faceBuffer == null) {
                            val rtImage = MSCEngine.getInstance().GetImageParameter(
                                197894
                            )
                            if (rtImage != null) {
                                image = ImageUtils.RAWToRAW(
                                    rtImage.getData().getData(),
                                    rtImage.getColorSpace(),
                                    rtImage.getWidth(),
                                    rtImage.getHeight(),
                                    rtImage.getStride(),
                                    rtImage.getResolutionDPI()
                                )
                            }
                        } else {
                            image = ImageUtils.convertUnknownToRTRAW(
                                faceBuffer.getData(),
                                colorSpace,
                                RotationType.LI_R_AUTO
                            )
                        }
                        if (image == null) return
                        val mscReflection: Int = MSCEngine.getInstance()
                            .GetInt32Parameter(213016)
                        val codedReflection = getQualityReflection(mscReflection)
                        val mscSharpness: Int = MSCEngine.getInstance()
                            .GetInt32Parameter(213015)
                        val mscIntegrity: Int = MSCEngine.getInstance()
                            .GetInt32Parameter(213017)
                        val mscLighting: Int = MSCEngine.getInstance()
                            .GetInt32Parameter(213031)
                        // The coded mode decides below whether the percentages are fixed at 100
                        // and whether the new indicators are replaced.
                        val codedMode = getCodedMode()
                        var locatedLevel: DocLevel
                        // An engine level code that DocLevel does not map falls back to VERY_LOW
                        // instead of failing the capture.
                        try {
                            locatedLevel = DocLevel.valueOf(
                                DocLevel.getEnum(
                                    MSCEngine.getInstance().GetInt32Parameter(
                                        213020
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            locatedLevel = DocLevel.VERY_LOW
                        }
                        val documentImage = DocumentImage(
                            image.buffer,
                            image.stride(),
                            image.width(),
                            image.height(),
                            image.colorSpace(),
                            image.resolutionDPI()
                        )

                        setQualityIndicatorsForDeprecatedApi(
                            codedReflection,
                            mscSharpness,
                            mscIntegrity,
                            documentImage,
                            codedMode
                        )
                        setQualityIndicators(
                            mscIntegrity,
                            mscSharpness,
                            mscReflection,
                            mscLighting,
                            codedMode
                        )
                        documentImage.setDocumentLocation(DocumentLocation.DOC_FULL)
                        documentImage.setCodedMode(codedMode)
                        documentImage.setDocLevel(locatedLevel)
                        (captureSettings as IDocumentCaptureOptions).getRectification()
                        tempDocumentImage = documentImage
                    } catch (e: Exception) {
                        TAG
                        captureAggregation.setCaptureError(DocumentCaptureError.BAD_CAPTURE_DOCUMENT)

                        androidHandler.post(object : Runnable {
                            override fun run() {
                                if (documentCaptureListener == null || isFinishedOrDestroyed) return
                                documentCaptureListener!!.onDocumentCaptureFailure(DocumentCaptureError.BAD_CAPTURE_DOCUMENT)
                                documentCaptureListener!!.onDocumentCaptureFailure(
                                    DocumentCaptureError.BAD_CAPTURE_DOCUMENT, null
                                )
                            }
                        })
                    }
                }
            })
        // MRZ-line callback for the document app. It handles only labels containing "MRZLine". In
        // MRZ modes an empty value ends the attempt at once with INVALID_MRZ, completion and
        // onCaptureFinish. Otherwise the line is appended to mrzLecture with its level.
        MSCEngine.getInstance()
            .RegisterCallback(278531, object : MSCCallback {
                override fun Callback() {
                    if (!isStarted()) return
                    TAG
                    if (MSCEngine.getInstance() == null) return
                    val strLine = MSCEngine.getInstance()
                        .GetStringParameter(212993)
                    val strValue = MSCEngine.getInstance()
                        .GetStringParameter(212994)
                    if (strLine != null && strLine.contains("MRZLine")) {
                        var locatedLevel: DocLevel
                        try {
                            locatedLevel = DocLevel.valueOf(
                                DocLevel.getEnum(
                                    MSCEngine.getInstance().GetInt32Parameter(
                                        213020
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            locatedLevel = DocLevel.VERY_LOW
                        }
                        if (strLine.contains("MRZLine") && (strValue == null || strValue.isEmpty()) && isMrzMode()) {
                            captureAggregation.setCaptureError(DocumentCaptureError.INVALID_MRZ)
                            captureAggregation.reportCompletion()
                            androidHandler.post(object : Runnable {
                                override fun run() {
                                    if (documentCaptureListener == null || isFinishedOrDestroyed) return
                                    documentCaptureListener!!.onDocumentCaptureFailure(DocumentCaptureError.INVALID_MRZ)
                                    documentCaptureListener!!.onDocumentCaptureFailure(
                                        DocumentCaptureError.INVALID_MRZ,
                                        null
                                    )

                                    setCaptureFramesReadyForVideoGeneration()
                                    handledInternalStopCapture()
                                    documentCaptureListener!!.onCaptureFinish()
                                }
                            })
                            return
                        }
                        val mrzLine = MrzLine()
                        mrzLine.text = strValue
                        mrzLine.docLevel = locatedLevel
                        // The line number comes from the label. Example: "MRZLine2" fails the
                        // first toInt, then "2" parses to 2. A bare "MRZLine" fails both attempts,
                        // so the number becomes the current line count, for example 0 on an empty
                        // list.
                        try {
                            mrzLine.lineNumber =
                                strLine.replace("READ_MRZ.Line.", "").toInt()
                        } catch (e: NumberFormatException) {
                            try {
                                mrzLine.lineNumber =
                                    strLine.replace(
                                        "MRZLine",
                                        ""
                                    ).toInt()
                            } catch (ex: NumberFormatException) {
                                mrzLine.lineNumber = (mrzLecture as MrzLines).lines.size
                            }
                        }
                        (mrzLecture as MrzLines).addLine(mrzLine)
                    }
                }
            })
        // Completion callback: it runs only after a document image was stored. It sends the image,
        // reports completion and parses the MRZ on the callback thread before posting, so the
        // record reflects the lines read up to this point.
        MSCEngine.getInstance()
            .RegisterCallback(278534, object : MSCCallback {
                override fun Callback() {
                    if (!isStarted()) return
                    TAG
                    if (MSCEngine.getInstance() == null) return
                    if (tempDocumentImage != null) {

                        sendDocumentImage()

                        captureAggregation.reportCompletion()

                        val record = readMrzRecord()

                        androidHandler.post(object : Runnable {
                            override fun run() {
                                if (documentCaptureListener == null || isFinishedOrDestroyed) return
                                callMRZListenerIfRightMode((mrzLecture as MrzLines).lines, record)

                                setCaptureFramesReadyForVideoGeneration()

                                // A TIMEOUT-coded image is delivered without stopping the capture
                                // or sending onCaptureFinish, which matches shouldFinishOnTimeout
                                // keeping such sessions alive.
                                if (tempDocumentImage!!.getCodedMode() != CodedMode.TIMEOUT) {
                                    handledInternalStopCapture()
                                    documentCaptureListener!!.onCaptureFinish()
                                }
                            }
                        })
                    }
                }
            })
        // Field-image callback: the location comes from engine code 197892 (UNKNOWN when unmapped)
        // and the label from 212993. documentUserComment is rebuilt before the rectification
        // branch, so even the region-only path updates the comment later attached by
        // sendDocumentImage.
        MSCEngine.getInstance().RegisterCallback(
            278532,
            object : MSCCallback {
                override fun Callback() {
                    if (!isStarted()) return
                    if (MSCEngine.getInstance() == null) return
                    TAG
                    val codedLevel: Int = MSCEngine.getInstance()
                        .GetInt32Parameter(197892)
                    val label: String? = MSCEngine.getInstance()
                        .GetStringParameter(212993)
                    TAG
                    var location: DocumentLocation
                    try {
                        location =
                            DocumentLocation.valueOf(DocumentLocation.getEnum(codedLevel).name)
                    } catch (e: Exception) {
                        location = DocumentLocation.UNKNOWN
                    }
                    try {
                        documentUserComment = createCaptureResult(
                            androidEnvironment!!,
                            captureAggregation.captureDataBuilder.build()
                        )

                        // ordinal 0 only keeps the field regions, ordinal 1 extracts the field image
                        when ((captureSettings as IDocumentCaptureOptions).getRectification().ordinal) {
                            0 -> {
                                saveDocumentRegions(location)
                                return
                            }

                            1 -> {}
                            else -> return
                        }

                        // A missing field image throws here so that the catch below reports
                        // BAD_CAPTURE_DOCUMENT_IMAGE.
                        val rtImage = MSCEngine.getInstance().GetImageParameter(
                            212995
                        ) ?: throw NullPointerException("rtImage is null")

                        val image = ImageUtils.RAWToRAW(
                            rtImage.getData().getData(),
                            rtImage.getColorSpace(),
                            rtImage.getWidth(),
                            rtImage.getHeight(),
                            rtImage.getStride(),
                            rtImage.getResolutionDPI()
                        )

                        val mscIntegrity: Int = MSCEngine.getInstance()
                            .GetInt32Parameter(213017)
                        val mscReflection: Int = MSCEngine.getInstance()
                            .GetInt32Parameter(213016)
                        val codedReflection = getQualityReflection(mscReflection)
                        val mscSharpness: Int = MSCEngine.getInstance()
                            .GetInt32Parameter(213015)
                        // The quality values are read before this check, but a failed conversion
                        // returns here without any failure report.
                        if (image == null) return
                        var locatedLevel: DocLevel
                        try {
                            locatedLevel = DocLevel.valueOf(
                                DocLevel.getEnum(
                                    MSCEngine.getInstance().GetInt32Parameter(
                                        213020
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            locatedLevel = DocLevel.VERY_LOW
                        }
                        val documentImage = DocumentImage(
                            image.buffer,
                            image.stride(),
                            image.width(),
                            image.height(),
                            image.colorSpace(),
                            image.resolutionDPI()
                        )
                        val codedMode = getCodedMode()
                        setQualityIndicatorsForDeprecatedApi(
                            codedReflection,
                            mscSharpness,
                            mscIntegrity,
                            documentImage,
                            codedMode
                        )
                        documentImage.setUserComment(documentUserComment)
                        documentImage.setLabel(label)
                        documentImage.setDocumentLocation(location)
                        documentImage.setDocLevel(locatedLevel)

                        // Field images go to onCaptureFieldImageDocument with their label,
                        // separately from the full-document delivery.
                        androidHandler.post {
                            if (documentCaptureListener != null && !isFinishedOrDestroyed) {
                                documentCaptureListener!!.onCaptureFieldImageDocument(
                                    documentImage,
                                    label
                                )
                            }
                        }
                    } catch (e: Exception) {
                        TAG
                        captureAggregation.setCaptureError(DocumentCaptureError.BAD_CAPTURE_DOCUMENT_IMAGE)
                        androidHandler.post(object : Runnable {
                            override fun run() {
                                if (documentCaptureListener == null || isFinishedOrDestroyed) return
                                documentCaptureListener!!.onDocumentCaptureFailure(
                                    DocumentCaptureError.BAD_CAPTURE_DOCUMENT_IMAGE
                                )
                                documentCaptureListener!!.onDocumentCaptureFailure(
                                    DocumentCaptureError.BAD_CAPTURE_DOCUMENT_IMAGE, null
                                )
                            }
                        })
                    }
                }
            })
        // Tracking callback: it reads the location, swipe direction, progress and two boxes of
        // four coordinates each. All eight coordinates at zero means no document was found; only
        // feedback is posted then, and no region is added. Other regions wait in trakingList for
        // the batch callback.
        MSCEngine.getInstance()
            .RegisterCallback(278535, object : MSCCallback {
                override fun Callback() {
                    if (!isStarted()) return
                    if (MSCEngine.getInstance() == null) return
                    val codedDocumentLocation: Int = MSCEngine.getInstance()
                        .GetInt32Parameter(197892)
                    val swipeDirection = MSCEngine.getInstance()
                        .GetInt32Parameter(198152)
                    val progressPercentage = MSCEngine.getInstance()
                        .GetInt32Parameter(198153)
                    val xMin = MSCEngine.getInstance().GetDoubleParameter(
                        212997
                    ).toFloat()
                    val yMin = MSCEngine.getInstance().GetDoubleParameter(
                        212998
                    ).toFloat()
                    val xMax = MSCEngine.getInstance().GetDoubleParameter(
                        212999
                    ).toFloat()
                    val yMax = MSCEngine.getInstance().GetDoubleParameter(
                        213000
                    ).toFloat()
                    val xPartialMin = MSCEngine.getInstance().GetDoubleParameter(
                        213001
                    ).toFloat()
                    val yPartialMin = MSCEngine.getInstance().GetDoubleParameter(
                        213002
                    ).toFloat()
                    val xPartialMax = MSCEngine.getInstance().GetDoubleParameter(
                        213003
                    ).toFloat()
                    val yPartialMax = MSCEngine.getInstance().GetDoubleParameter(
                        213004
                    ).toFloat()
                    var location: DocumentLocation
                    try {
                        location = DocumentLocation.valueOf(
                            DocumentLocation.getEnum(codedDocumentLocation).name
                        )
                    } catch (e: Exception) {
                        location = DocumentLocation.UNKNOWN
                    }
                    if (xMin == 0f && yMin == 0f && xMax == 0f && yMax == 0f && xPartialMin == 0f && yPartialMin == 0f && xPartialMax == 0f && yPartialMax == 0f) {
                        androidHandler.post(object : Runnable {
                            override fun run() {
                                if (documentCaptureFeedbackListener == null || isFinishedOrDestroyed) return
                                documentCaptureFeedbackListener!!.onCaptureInfo(
                                    DocCaptureInfo.DOCUMENT_NOT_DETECTED
                                )
                            }
                        })
                        return
                    }

                    val morphoDocumentRegion = MorphoDocumentRegion(
                        location,
                        xMin, yMin, xMax, yMax,
                        xPartialMin, yPartialMin, xPartialMax, yPartialMax,
                        swipeDirection,
                        progressPercentage
                    )

                    trakingList.add(morphoDocumentRegion)
                }
            })
        // Batch callback: it snapshots the pending regions and clears the shared list, so each
        // region is delivered once. The snapshot is posted only when a tracking listener is set
        // and the handler is active; otherwise the batch is dropped.
        MSCEngine.getInstance().RegisterCallback(
            278536,
            object : MSCCallback {
                override fun Callback() {
                    if (!isStarted()) return
                    if (MSCEngine.getInstance() == null) return

                    val trackingListFinal: MutableList<MorphoDocumentRegion> = ArrayList()
                    trackingListFinal.addAll(trakingList)
                    trakingList.clear()

                    if (documentCaptureTrackingListener != null && !isFinishedOrDestroyed) {
                        androidHandler.post(object : Runnable {
                            override fun run() {
                                documentCaptureTrackingListener!!.onTracking(trackingListFinal)
                            }
                        })
                    }
                }
            })
    }

    /**
     * Feedback callback: engine code 213018 is mapped to DocCaptureInfo, with OK used when
     * unmapped. END_FRAME is never forwarded. The posted call checks only that the feedback
     * listener is set.
     */
    private fun addDocumentFeedBackInfoCallback() {
        MSCEngine.getInstance().RegisterCallback(
            278529,
            object : MSCCallback {
                override fun Callback() {
                    if (!isStarted()) return
                    if (MSCEngine.getInstance() == null) return

                    val sessionInformation = MSCEngine.getInstance().GetInt32Parameter(
                        213018
                    )
                    var docInfo: DocCaptureInfo
                    try {
                        docInfo = DocCaptureInfo.valueOf(
                            DocCaptureInfo.getEnum(
                                sessionInformation
                            )
                        )
                    } catch (e: Exception) {
                        docInfo = DocCaptureInfo.OK
                    }
                    if (docInfo == DocCaptureInfo.END_FRAME) {
                        return
                    }

                    val finalDocInfo: DocCaptureInfo = docInfo
                    androidHandler.post(object : Runnable {
                        override fun run() {
                            if (documentCaptureFeedbackListener != null) {
                                documentCaptureFeedbackListener!!.onCaptureInfo(finalDocInfo)
                            }
                        }
                    })
                }
            })
    }

    /**
     * MRZ app line callback: each event appends one line with its consorank, line number and text
     * from engine parameters 221185 to 221187. Numbers are taken as the engine gives them, so a
     * line numbered EMPTY_LINE is later dropped by parseLines.
     */
    private fun addMRZCallbacks() {
        MSCEngine.getInstance()
            .RegisterCallback(
                286721,
                object : MSCCallback {
                    override fun Callback() {
                        if (!isStarted()) return
                        if (MSCEngine.getInstance() == null) return
                        TAG
                        val strValue = MSCEngine.getInstance()
                            .GetStringParameter(221185)
                        val consorank: Int = MSCEngine.getInstance()
                            .GetInt32Parameter(221186)
                        val lineNumber: Int = MSCEngine.getInstance()
                            .GetInt32Parameter(221187)

                        val lineMRZ = MrzLine()
                        lineMRZ.consorank = consorank
                        lineMRZ.lineNumber = lineNumber
                        lineMRZ.text = strValue

                        if (mrzLecture != null) {
                            (mrzLecture as MrzLines).addLine(lineMRZ)
                        }
                    }
                })
        // MRZ app completion: it reports completion and parses before posting. It then stops the
        // engine (event 327682 and stopped state) and notifies only in MRZ modes with a listener
        // set.
        MSCEngine.getInstance().RegisterCallback(286722,
            object : MSCCallback {
                override fun Callback() {
                    if (!isStarted()) return
                    if (MSCEngine.getInstance() == null) return
                    TAG
                    captureAggregation.reportCompletion()

                    val record = readMrzRecord()
                    androidHandler.post(object : Runnable {
                        override fun run() {
                            try {
                                mscTriggerEvent(327682)
                                changeToStoppedState()
                            } catch (e: MSCException) {
                                TAG
                            }
                            if (mrzLecture == null || isFinishedOrDestroyed) return
                            if (isMrzMode() && documentCaptureListener != null) {
                                documentCaptureListener!!.onMRZDocumentRead(
                                    (mrzLecture as MrzLines).lines,
                                    record
                                )
                                setCaptureFramesReadyForVideoGeneration()
                                documentCaptureListener!!.onCaptureFinish()
                            }
                        }
                    })
                }
            })
    }


    /**
     * Registers the barcode callback on the standard barcode callback and buffer IDs.
     */
    private fun addStandardBarcodeCallbacks() {
        addBarcodeCallbacks(
            299009,
            233473
        )
    }

    /**
     * Callers check documentCaptureListener for null before calling, which the forced unwrap here
     * relies on.
     */
    private fun callMRZListenerIfRightMode(lines: MutableList<IMRZLine>, record: IMrzRecord?) {
        if (!isMrzMode()) return
        documentCaptureListener!!.onMRZDocumentRead(lines, record)
    }

    /**
     * Writes 1 or 0 to engine parameter 213026. An engine error is ignored, leaving the engine's
     * current still-shoot setting.
     */
    private fun setShootStillOption(singleShootCaptureEnabled: Boolean) {
        try {
            mscSetInt32Parameter(
                213026,
                if (singleShootCaptureEnabled) 1 else 0
            )
        } catch (e: MSCException) {
            // ignored
        }
    }

    /**
     * Only these five document-image modes push rectification and minimum DPI to the engine; every
     * other mode keeps the engine's values.
     */
    private fun setSettingsBasedOnDocumentCaptureMode(settings: IDocumentCaptureOptions) {
        when (settings.getDocumentCaptureMode()) {
            DocumentMode.CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_ID,
            DocumentMode.CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID,
            DocumentMode.CAPTURE_DOCUMENT_IMAGE_BARCODE_VERY_LOW_ID1,
            DocumentMode.CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID1,
            DocumentMode.READ_MRZ_DOCUMENT_IMAGE_MEDIUM -> setSettingsForCaptureDocument(settings)

            else -> {}
        }
    }

    /**
     * Rectification is read from captureSettings while the DPI comes from the parameter; from
     * startCapture both are the same options object.
     */
    private fun setSettingsForCaptureDocument(settings: IDocumentCaptureOptions) {
        val rectification: Rectification =
            (captureSettings as IDocumentCaptureOptions).getRectification()
        mscSetInt32Parameter(213013, rectification.mscValue)
        mscSetInt32Parameter(213023, settings.getMinDPI())
    }

    /**
     * The three modes in which MRZ lines are parsed and onMRZDocumentRead is sent; outside them
     * readMrzRecord returns null.
     */
    private fun isMrzMode() = captureOptions.getDocumentCaptureMode() in arrayOf(
        DocumentMode.CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_ID,
        DocumentMode.READ_MRZ,
        DocumentMode.READ_MRZ_DOCUMENT_IMAGE_MEDIUM
    )

    private fun isBarcodeOnlyMode() = captureOptions.getDocumentCaptureMode() in arrayOf(
        DocumentMode.QR_CODE, DocumentMode.QR_CODE_PDF_417
    )

    /**
     * Turns a stop failure into a recorded TECHNICAL_ISSUE instead of throwing, so the posted
     * runnables that call it still go on to onCaptureFinish.
     */
    private fun handledInternalStopCapture() {
        try {
            super.internalStopCapture()
        } catch (e: MSCException) {
            e.localizedMessage
            saveCaptureError(CaptureError.TECHNICAL_ISSUE)
        }
    }

    /**
     * Any code that CodedMode cannot map, or any engine error, gives NOMINAL, which makes
     * setQualityIndicatorsForDeprecatedApi report perfect values.
     */
    private fun getCodedMode(): CodedMode {
        return try {
            CodedMode.valueOf(
                CodedMode.getEnum(
                    MSCEngine.getInstance().GetInt32Parameter(213021)
                )
            )
        } catch (e: Exception) {
            CodedMode.NOMINAL
        }
    }

    /**
     * Unmapped reflection codes become QualityReflection.NONE.
     */
    private fun getQualityReflection(mscReflection: Int): QualityReflection? {
        return try {
            QualityReflection.valueOf(
                QualityReflection.getEnum(
                    mscReflection
                )
            )
        } catch (e: Exception) {
            QualityReflection.NONE
        }
    }

    /**
     * A NOMINAL mode writes fixed values of 100, NONE and 100. Otherwise the raw engine values are
     * multiplied by 100. Example: integrity 1 gives 100 and sharpness 0 gives 0, while an
     * unavailable -1 gives -100.
     */
    @Suppress("DEPRECATION")
    private fun setQualityIndicatorsForDeprecatedApi(
        codedReflection: QualityReflection?,
        mscSharpness: Int,
        mscIntegrity: Int,
        documentImage: DocumentImage,
        codedMode: CodedMode?
    ) {
        if (codedMode === CodedMode.NOMINAL) {
            documentImage.setIntegrityPercentage(100)
            documentImage.setQualityReflection(QualityReflection.NONE)
            documentImage.setSharpnessPercentage(100)
        } else {
            documentImage.setIntegrityPercentage(mscIntegrity * 100)
            documentImage.setQualityReflection(codedReflection)
            documentImage.setSharpnessPercentage(mscSharpness * 100)
        }
    }

    /**
     * The new-style indicators are replaced only for non-nominal frames where none of the four
     * values is the -1 sentinel. Each value indexes its enum's values(). Example: integrity 2
     * selects Integrity.values()[2]. An out-of-range index throws, which is caught, and the
     * previous indicators stay.
     */
    private fun setQualityIndicators(
        mscIntegrity: Int,
        mscSharpness: Int,
        mscReflection: Int,
        mscLighting: Int,
        codedMode: CodedMode?
    ) {
        val validIndicators =
            !(mscIntegrity == -1 || mscSharpness == -1 || mscReflection == -1 || mscLighting == -1)
        if (codedMode !== CodedMode.NOMINAL && validIndicators) {
            try {
                indicators = DocumentImageQualityIndicators(
                    Integrity.values()[mscIntegrity],
                    Sharpness.values()[mscSharpness],
                    Reflections.values()[mscReflection],
                    Lighting.values()[mscLighting]
                )
            } catch (e: Exception) {
                e.localizedMessage
            }
        }
    }

    /**
     * With ENABLE the images are saved right away on the callback thread and the listener call is
     * posted. With DISABLE the saving, appending the collected field regions, and the listener
     * call all happen in the posted runnable. Any other rectification value sends nothing.
     */
    private fun sendDocumentImage() {
        val rectification: Rectification =
            (captureSettings as IDocumentCaptureOptions).getRectification()
        // The comment comes from the most recent field-image callback and is null when none has
        // fired in this session.
        tempDocumentImage!!.setUserComment(documentUserComment)
        val handler: Handler
        val runnable: Runnable
        when (rectification) {

            Rectification.ENABLE -> {
                dataCollector.saveImages(tempDocumentImage!!)
                handler = androidHandler
                runnable = object : Runnable {
                    override fun run() {
                        if (documentCaptureListener != null && !isFinishedOrDestroyed) {
                            documentCaptureListener!!.onCaptureImageDocument(tempDocumentImage)
                        }
                    }
                }
            }

            Rectification.DISABLE -> {
                handler = androidHandler
                runnable = object : Runnable {
                    override fun run() {
                        if (tempDocumentImage != null && !isFinishedOrDestroyed) {
                            dataCollector.saveImages(tempDocumentImage!!)
                            tempDocumentImage!!.listDocumentRegions().addAll(morphoDocumentRegions!!)
                            if (documentCaptureListener != null) {
                                documentCaptureListener!!.onCaptureImageDocument(tempDocumentImage)
                            }
                        }
                    }
                }
            }

            else -> return
        }
        handler.post(runnable)
    }

    /**
     * Applies three fixed engine parameters only in the ID1 barcode mode; other modes return
     * without changes.
     */
    @Throws(MSCException::class)
    private fun setDocumentGenericRules(documentCaptureOptions: IDocumentCaptureOptions) {
        if (documentCaptureOptions.getDocumentCaptureMode() !== DocumentMode.CAPTURE_DOCUMENT_IMAGE_BARCODE_VERY_LOW_ID1) return
        mscSetInt32Parameter(213033, 1)
        mscSetInt32Parameter(213034, 0)
        mscSetInt32Parameter(213035, 2)
    }

    /**
     * Reads the field box from engine parameters 213005 to 213012. Swipe and progress are set to
     * -1 because field regions carry no tracking state. A region equal to one already stored, by
     * MorphoDocumentRegion's equals, is not added again.
     */
    private fun saveDocumentRegions(location: DocumentLocation) {
        val xMin = MSCEngine.getInstance().GetDoubleParameter(
            213005
        ).toFloat()
        val yMin = MSCEngine.getInstance().GetDoubleParameter(
            213006
        ).toFloat()
        val xMax = MSCEngine.getInstance().GetDoubleParameter(
            213007
        ).toFloat()
        val yMax = MSCEngine.getInstance().GetDoubleParameter(
            213008
        ).toFloat()
        val xPartialMin = MSCEngine.getInstance().GetDoubleParameter(
            213009
        ).toFloat()
        val yPartialMin = MSCEngine.getInstance().GetDoubleParameter(
            213010
        ).toFloat()
        val xPartialMax = MSCEngine.getInstance().GetDoubleParameter(
            213011
        ).toFloat()
        val yPartialMax = MSCEngine.getInstance().GetDoubleParameter(
            213012
        ).toFloat()
        val swipeDirection = -1
        val progressPercentage = -1

        val morphoDocumentRegion = MorphoDocumentRegion(
            location,
            xMin, yMin, xMax, yMax,
            xPartialMin, yPartialMin, xPartialMax, yPartialMax,
            swipeDirection,
            progressPercentage
        )

        morphoDocumentRegions?.let {
            if (!it.contains(morphoDocumentRegion)) {
                it.add(morphoDocumentRegion)
            }
        }
    }

    /**
     * Returns the migration lambda given to the UHD verifier. Order: clear the UHD option, stop
     * capture, stop preview, switch the engine to FHD, then restart preview and start capture once
     * it is running. switchToFhd reads the cleared option, so it must run after the first step.
     * Every failure is recorded as TECHNICAL_ISSUE and not thrown.
     */
    private fun restartCaptureWithFhdResolution(): () -> Unit = {
        try {
            captureOptions.setUhdResolutionEnabled(false)
            this.internalStopCapture()
            stopPreview()
            this.switchToFhd()
            startPreview(object : PreviewStatusListener {
                override fun onStarted() {
                    try {
                        startCapture()
                    } catch (e: Exception) {
                        TAG
                        e.toString()
                        saveCaptureError(CaptureError.TECHNICAL_ISSUE)
                    }
                }

                override fun onError(previewError: PreviewError) {
                    TAG
                    previewError.message
                    saveCaptureError(CaptureError.TECHNICAL_ISSUE)
                }

                override fun onError(exception: MSCException) {
                    exception.toString()
                    saveCaptureError(CaptureError.TECHNICAL_ISSUE)
                }
            })
        } catch (e: Exception) {
            e.toString()
            saveCaptureError(CaptureError.TECHNICAL_ISSUE)
        }
        null
    }

    /**
     * Writes 1 or 0 to engine parameter 213022; an engine error is thrown to the caller.
     */
    @Throws(MSCException::class)
    open fun enableTrackingEffect(enable: Boolean) {
        mscSetInt32Parameter(
            213022,
            if (enable) 1 else 0
        )
    }

    /**
     * Writes 0 when UHD is still enabled in the options and 1 when it is not, then fires engine
     * event 328449. Called from the restart lambda, which has just cleared the option, so it
     * writes 1.
     */
    private fun switchToFhd() {
        val uhdResolutionEnabled = captureOptions.getUhdResolutionEnabled()
        mscSetInt32Parameter(
            197388,
            if (uhdResolutionEnabled) {
                0
            } else {
                1
            }
        )
        mscTriggerEvent(328449)
    }

    /**
     * Both barcode setters write the same field, so whichever is called last decides text or raw
     * delivery.
     */
    override fun setBarcodeListener(barcodeListener: BarcodeListener?) {
        this.barcodeListener = barcodeListener
    }

    override fun setBarcodeListener(barcodeListener: BarcodeRawDataListener?) {
        this.barcodeListener = barcodeListener
    }

    override fun setDocCaptureFeedbackListener(documentCaptureFeedbackListener: DocumentCaptureFeedbackListener?) {
        this.documentCaptureFeedbackListener = documentCaptureFeedbackListener
    }

    override fun setDocumentCaptureListener(documentCaptureListener: DocumentCaptureListener?) {
        this.documentCaptureListener = documentCaptureListener
    }

    override fun setDocumentTrackingListener(documentCaptureTrackingListener: DocumentCaptureTrackingListener?) {
        this.documentCaptureTrackingListener = documentCaptureTrackingListener
    }

    override fun setVideoRecordingReadyForGenerationListener(
        videoRecordingReadyForGenerationListener: VideoRecordingReadyForGenerationListener?
    ) {
        this.videoRecordingReadyForGenerationListener = videoRecordingReadyForGenerationListener
    }

    /**
     * Casts captureSettings on every call; the cast holds because the constructor passes the
     * document options to the superclass.
     */
    override fun getCaptureOptions(): IDocumentCaptureOptions {
        return captureSettings as IDocumentCaptureOptions
    }

    @Throws(MSCException::class)
    override fun stopCapture() {
        super.stopCapture()
    }
    /**
     * EMPTY_LINE marks MRZ lines that parseLines drops. VALUE_UNAVAILABLE equals the -1 sentinel
     * that setQualityIndicators checks with a literal.
     */
    companion object {
        const val VALUE_UNAVAILABLE = -1
        const val EMPTY_LINE = -1
        const val TAG = "DocumentCaptureHandler"
    }
}
