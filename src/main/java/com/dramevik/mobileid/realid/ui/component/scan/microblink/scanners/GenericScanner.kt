/*
 * Runs one document-capture scan around a single shared recognizer. That recognizer backs the
 * recognizer bundle, the transferable used by the overlay UI settings, and the read in saveResult,
 * which uses whatever the last scan left in it. After a scan, saveResult scales and encodes the
 * captured full-document image, stores it through the service, and sends a success or failure
 * analytics event. It returns an Intent whose "mrz_data" extra holds SuccessResult or
 * FailureResult.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import android.app.Activity
import android.content.Intent
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.event.RealIDDocumentCaptureEvent
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.scan.scannerLogger
import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.entities.recognizers.blinkinput.documentcapture.DocumentCaptureRecognizer
import com.microblink.entities.recognizers.blinkinput.documentcapture.DocumentCaptureRecognizerTransferable
import com.microblink.fragment.overlay.ScanningOverlay
import com.microblink.fragment.overlay.documentcapture.DocumentCaptureOverlayController
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.uisettings.DocumentCaptureUISettings
import com.microblink.view.recognition.ScanResultListener

internal class GenericScanner(
    private val activity: Activity,
    private val service: DocumentDataService,
    private val documentInformation: DocumentInformation,
    private val analytics: RealIDAnalyticsEventSender
) : Scanner {

    private val log: Logger by scannerLogger()

    /**
     * Both flags are set so that, in the Valid state, saveResult can read fullDocumentImage.
     */
    private val recognizer = DocumentCaptureRecognizer().apply {
        setReturnFullDocumentImage(true)
        setEncodeFullDocumentImage(true)
    }

    /**
     * Wraps the same recognizer. The overlay's UI settings are built from it, and saveResult's
     * Empty branch reads capturedFullImage from it.
     */
    private val documentCaptureRecognizerTransferable: DocumentCaptureRecognizerTransferable =
        DocumentCaptureRecognizerTransferable(recognizer)

    override fun createRecognizerBundle(): RecognizerBundle {
        log.d("Creating new recognizer bundle")
        return RecognizerBundle(recognizer)
    }

    override fun createOverlayController(scanResultListener: ScanResultListener): ScanningOverlay {
        log.d("Creating new overlay controller")
        val uiSettings = DocumentCaptureUISettings(documentCaptureRecognizerTransferable)
        uiSettings.overlayViewStyle= R.style.MicroblinkOverlayCustomStyle

        return uiSettings.createOverlayController(activity, scanResultListener) as ScanningOverlay
    }

    override fun onScanDone(
        controller: ScanningOverlay,
        recognitionSuccessType: RecognitionSuccessType
    ) {
        // The as? cast yields null for any other overlay type, and then the done notification is
        // skipped.
        val overlay = controller as? DocumentCaptureOverlayController
        overlay?.onScanningDone(recognitionSuccessType)
    }

    override suspend fun saveResult(): Intent {
        val intent = Intent()
        val analyticsEvent = RealIDDocumentCaptureEvent(
            documentInformation.flowName,
            documentInformation.documentName
        )
        return try {
            // The branch depends on the state of the recognizer's most recent result.
            when (recognizer.result.resultState) {
                Recognizer.Result.State.Valid -> {
                    val imageFullName = documentInformation.fileName
                    // If the image or its bitmap is null, bs is null and bs!! throws. The catch
                    // below turns that into FailureResult without a failure analytics event.
                    val bs = recognizer.result.fullDocumentImage?.convertToBitmap()?.let { BitmapConverter(it).convertAndScale() }
                    service.setPhoto(imageFullName, bs!!)
                }
                Recognizer.Result.State.Empty -> {
                    val imageFullName = documentInformation.fileName
                    // With an Empty result, the image comes from the transferable's captured full
                    // image instead of the recognizer result.
                    val bs = documentCaptureRecognizerTransferable.capturedFullImage?.image?.convertToBitmap()?.let { BitmapConverter(it).convertAndScale() }
                    service.setPhoto(imageFullName, bs!!)
                }
                else -> {
                    analytics.capture().generic().failure(analyticsEvent)
                    return intent.putExtra("mrz_data", FailureResult)
                }
            }
            // Reached only after setPhoto completes in the Valid or Empty branch.
            analytics.capture().generic().success(analyticsEvent)
            intent.putExtra("mrz_data", SuccessResult())
        } catch (e: Exception) {
            log.e("GenericScanner Saving result failure", e)
            intent.putExtra("mrz_data", FailureResult)
        }
    }
}
