/*
 * Drives one document or MRZ scan through an external capture SDK and turns its listener callbacks
 * into the caller's success, error and timeout lambdas. scanDocument or scanMrz records the mode
 * and lambdas, activates the license and, only when activation succeeds, runs the given check
 * object with this coordinator. checkToStartPreviewAndCapture builds a capture handler wired back
 * to this class, starts the preview on the IO dispatcher and starts capture once the preview
 * reports it has started. Capture callbacks only store a pending action, which onCaptureFinish
 * runs. pause stops and destroys the current handler.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.document

import android.content.Context
import androidx.lifecycle.Observer
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.integrations.smartsdk.image.DocumentImageProvider
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.License
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.LicenseActivationResult
import com.dramevik.smartsdk.capture.DocumentCaptureHandler
import com.dramevik.smartsdk.capture.PreviewStatusListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.CodedMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentCaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentImageQualityIndicators
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMRZLine
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMrzRecord
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.results.DocumentImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.BarcodeListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.DocumentCaptureListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.PreviewError
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

internal class BioSdkScanDocumentCoordinator(
    private val context: Context,
    private val license: License,
    private val options: DefaultDocumentCaptureOptions
): ScanDocumentCoordinator, BarcodeListener, DocumentCaptureListener {

    private val log by LoggerFactory("DocumentScanner")

    /**
     * Receives true while the tracking listener reports a non-empty list and false otherwise;
     * while it is null, tracking updates are dropped.
     */
    private var trackingObserver: Observer<Boolean>? = null

    /**
     * The lateinit mode and handlers must be set by scanDocument or scanMrz before any SDK
     * callback or guarded step reads them, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var scanMode: ScanMode

    private lateinit var errorHandler: (error: Int) -> Unit
    private lateinit var mrzSuccessHandler: (lines: List<String>) -> Unit
    private lateinit var documentSuccessHandler: (mrzLines: List<String>, image: DocumentImageProvider) -> Unit
    private lateinit var timeoutHandler: () -> Unit

    /**
     * Set by checkToStartPreviewAndCapture so that pause can stop the same handler; while it is
     * null, pause does nothing.
     */
    internal var captureHandler: DocumentCaptureHandler? = null

    private val barcodes = mutableListOf<String>()
    private val captureFinishExecutor = OnCaptureFinishExecutor()

    override fun observeTracking(observerTracking: Observer<Boolean>) {
        trackingObserver = observerTracking
    }

    override fun onBarcodeRead(list: MutableList<String>) {
        log.d("onBarcodeRead: $list")

        // Barcodes accumulate for the current scan and are cleared when a new document scan
        // starts.
        this.barcodes.addAll(list)
    }

    override fun onCaptureFieldImageDocument(documentImage: DocumentImage, labelName: String) {
        log.d("onCaptureFieldImageDocument: $labelName")
        // We use image and mrz -> do nothing here
    }

    override fun onCaptureFinish() {
        log.d("onCaptureFinish")

        // Runs the action stored by the latest capture callback
        captureFinishExecutor.execute()
    }

    override fun onCaptureImageDocument(documentImage: DocumentImage) {
        log.d("onCaptureImageDocument: $documentImage")

        val documentImageProvider = DocumentImageProvider(documentImage)

        // The timeout branch does not return, so in document mode the success action below is
        // still stored for this image.
        if (documentImage.codedMode == CodedMode.TIMEOUT) {
            runBlocking { OnDocumentCapture(documentImageProvider, this@BioSdkScanDocumentCoordinator).run() }
        }

        if (scanMode == ScanMode.DOCUMENT_MODE) {
            // barcodes.toList() is evaluated when the action runs, not now, so barcodes read
            // between this image and onCaptureFinish are included. The copy keeps a later clear
            // from changing the list already handed over, and the barcodes go in as the first
            // argument.
            captureFinishExecutor.action = {
                documentSuccessHandler.invoke(barcodes.toList(), documentImageProvider)
            }
        }
    }

    override fun onDocumentCaptureFailure(
        documentCaptureError: DocumentCaptureError,
        documentImageQualityIndicators: DocumentImageQualityIndicators?
    ) {
        log.d("onDocumentCaptureFailure: $documentCaptureError. Quality indicators: $documentImageQualityIndicators")

        // Quality indicators are only logged; both failure overloads store the same action,
        // replacing whatever action an earlier callback stored.
        captureFinishExecutor.action = OnDocumentCaptureFailure(this)
    }

    override fun onDocumentCaptureFailure(documentCaptureError: DocumentCaptureError) {
        log.d("onDocumentCaptureFailure: $documentCaptureError")

        captureFinishExecutor.action = OnDocumentCaptureFailure(this)
    }

    override fun onMRZDocumentRead(mrzLines: List<IMRZLine>, mrzRecord: IMrzRecord?) {
        log.d("onMRZDocumentRead")

        // MRZ lines are ignored in document mode, so a document result carries barcodes, not MRZ
        // text.
        if (scanMode == ScanMode.MRZ_MODE) {
            // The text is copied now, at read time; for example, two MRZ lines give a two-element
            // list. The document action, by contrast, reads barcodes only when it runs.
            val lines = ArrayList<String>(mrzLines.size)

            mrzLines.forEach { line -> lines.add(line.text) }

            captureFinishExecutor.action = {
                mrzSuccessHandler.invoke(lines)
            }
        }
    }

    override fun pause() {
        log.d("pause")

        // Each step is guarded on its own, so if stopCapture fails its code is reported and
        // stopPreview and destroy still run. Every failure calls errorHandler, which must already
        // be set.
        captureHandler?.let { handler ->
            runGuarded(70202){
                log.d("SmartBio stop capture")
                handler.stopCapture()
            }

            runGuarded(70203){
                log.d("SmartBio stop preview")
                handler.stopPreview()
            }

            runGuarded(70205){
                log.d("SmartBio destroy preview")
                handler.destroy()
            }
        }
    }

    override suspend fun scanDocument(
        onSuccess: (mrzLines: List<String>, image: DocumentImageProvider) -> Unit,
        onError: (error: Int) -> Unit,
        onTimeout: () -> Unit
    ) {
        // Mode and handlers are set before activation because a license failure and the later
        // callbacks read them.
        scanMode = ScanMode.DOCUMENT_MODE
        barcodes.clear()
        errorHandler = onError
        documentSuccessHandler = onSuccess
        timeoutHandler = onTimeout

        activateLicense(ScanDocumentCheck(this))
    }

    override suspend fun scanMrz(
        onSuccess: (lines: List<String>) -> Unit,
        onError: (error: Int) -> Unit,
        onTimeout: () -> Unit
    ) {
        // Barcodes are not cleared here, since only the document action reads them.
        scanMode = ScanMode.MRZ_MODE
        errorHandler = onError
        mrzSuccessHandler = onSuccess
        timeoutHandler = onTimeout

        activateLicense(ScanMrzCheck(this))
    }

    private fun notifyTracking(list: List<*>?) {
        // Null and empty both mean not tracking; for example, a one-item list gives true and an
        // empty list gives false.
        val tracking = !list.isNullOrEmpty()

        trackingObserver?.onChanged(tracking)
    }

    /** Reports a scan timeout to the caller of the running scan. */
    internal fun onScanTimeout() = timeoutHandler()

    internal fun createCaptureHandler(): DocumentCaptureHandler {
        // Each call builds a new handler, registers this coordinator as barcode and capture
        // listener, and turns tracking lists into booleans for the observer.
        return DocumentCaptureHandler(context, options).apply {
            setBarcodeListener(this@BioSdkScanDocumentCoordinator)
            setDocumentTrackingListener {
                notifyTracking(it)
            }
            setDocumentCaptureListener(this@BioSdkScanDocumentCoordinator)
        }
    }

    internal suspend fun checkToStartPreviewAndCapture() {
        log.d("checkToStartPreviewAndCapture")

        // Stored before the preview starts, so pause can reach the handler even if preview or
        // capture then fails.
        val handler = createCaptureHandler().also {
            captureHandler = it
        }

        log.d("SmartBio start preview")

        // If startPreview throws, runGuarded reports the failure through errorHandler on an IO
        // thread.
        withContext(Dispatchers.IO) {
            runGuarded(70201) {
                handler.startPreview(object : PreviewStatusListener {

                    // Callback triggered when the preview fails with an exception.
                    override fun onError(exception: MSCException) {
                        log.e("SmartBio start preview", exception)
                        // A thrown startPreview failure and this callback both report 70201, while
                        // a PreviewError reports 70206.
                        errorHandler.invoke(70201)
                    }

                    // Callback triggered when a preview error is reported.
                    override fun onError(error: PreviewError) {
                        log.e("SmartBio start preview ${error.message}")
                        errorHandler.invoke(70206)
                    }

                    // Callback triggered when preview start is successful.
                    override fun onStarted() {
                        // Capture starts only after the preview reports it has started; a failure
                        // here reports 70200.
                        runGuarded(70200) {
                            log.d("SmartBio start capture")
                            handler.startCapture()
                        }
                    }
                })
            }
        }
    }

    private suspend fun activateLicense(block: suspend () -> Unit) {
        log.d("activateLicense")

        // block runs only on Success; on Failure the activation error's value goes to errorHandler
        // and block is skipped.
        when (val result = license.activate()) {
            is LicenseActivationResult.Success -> block()
            is LicenseActivationResult.Failure -> errorHandler(result.activationError.value)
        }
    }

    /**
     * MSCException is caught first only to log it differently. Any other Throwable maps to the
     * same code, and nothing is rethrown.
     */
    private fun runGuarded(errorCode: Int, action: () -> Unit) {
        try {
            action()
        } catch (e: MSCException) {
            log.e("SmartBio captureHandler action failed - MSC", e)
            errorHandler(errorCode)
        } catch (e: Throwable) {
            log.e("SmartBio captureHandler action failed", e)
            errorHandler(errorCode)
        }
    }

    private enum class ScanMode {
        DOCUMENT_MODE,
        MRZ_MODE
    }

    /**
     * Holds one pending outcome. Each capture callback overwrites it, so whichever callback
     * assigns last before onCaptureFinish decides what runs. The default only logs an error, for a
     * finish that arrives with no prior result.
     */
    private class OnCaptureFinishExecutor {

        private val log by LoggerFactory("DocumentScanner")

        var action: () -> Unit = {
            log.e("None action provided")
        }

        /**
         * The action is not reset after running, so a later finish without a new callback runs it
         * again.
         */
        fun execute() {
            action()
        }
    }
}
