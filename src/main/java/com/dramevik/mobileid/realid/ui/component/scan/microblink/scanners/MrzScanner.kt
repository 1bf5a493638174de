/*
 * Runs a Microblink scan of a document and turns the outcome into an Intent extra. Two recognizers
 * are created once: one reads the machine-readable zone and one does generic page capture. A
 * lazily built bundle shares them between the scanning view and the overlay settings. After the
 * scan, saveResult reads the results held by those same recognizer instances. It stores the scaled
 * document photo, reports to the resident-card analytics events and puts the outcome under
 * "mrz_data".
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import android.app.Activity
import android.content.Intent
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.event.RealIDDocumentCaptureEvent
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.scan.scannerLogger
import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.entities.recognizers.blinkid.generic.BlinkIdRecognizer
import com.microblink.entities.recognizers.blinkid.generic.RecognitionModeFilter
import com.microblink.entities.recognizers.blinkinput.documentcapture.DocumentCaptureRecognizer
import com.microblink.fragment.overlay.ScanningOverlay
import com.microblink.fragment.overlay.blinkid.BlinkIdOverlayController
import com.microblink.fragment.overlay.blinkid.reticleui.ReticleOverlayStrings
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.results.date.DateResult
import com.microblink.uisettings.BlinkIdUISettings
import com.microblink.view.recognition.ScanResultListener
import java.util.Calendar
import java.util.Date

class MrzScanner(
    private val activity: Activity,
    private val service: DocumentDataService,
    private val documentInformation: DocumentInformation,
    private val analytics: RealIDAnalyticsEventSender,
) : Scanner {
    private val log by scannerLogger()

    /**
     * The full image must be returned. Without it fullDocumentImage is null, and saveResult falls
     * into its failure path.
     */
    private val mrtdRecognizer = BlinkIdRecognizer().apply {
        returnFullDocumentImage = true
        encodeFullDocumentImage = true

        // The five positional flags enable the first three modes and disable the last two.
        recognitionModeFilter = RecognitionModeFilter(
            true,
            true,
            true,
            false,
            false
        )
    }

    /**
     * saveResult treats a valid result from this generic recognizer as a failed scan, and this
     * check runs before the MRZ recognizer is looked at.
     */
    private val genericRecognizer = DocumentCaptureRecognizer().apply {
        returnFullDocumentImage = true
        encodeFullDocumentImage = true
    }

    /**
     * Built lazily so createRecognizerBundle and createOverlayController get the same bundle. It
     * wraps the recognizers whose results saveResult reads.
     */
    private val recognizerBundle: RecognizerBundle by lazy {
        RecognizerBundle(mrtdRecognizer, genericRecognizer)
    }

    override fun createRecognizerBundle(): RecognizerBundle = recognizerBundle

    override fun createOverlayController(scanResultListener: ScanResultListener): ScanningOverlay {
        log.d("Creating new overlay controller")
        val settings = BlinkIdUISettings(recognizerBundle).apply {
            setShowNotSupportedDialog(false)
            setStrings(
                ReticleOverlayStrings.Builder(activity)
                    .setFirstSideInstructionsText(EMPTY_LABEL)
                    .build()
            )
        }
        return settings.createOverlayController(activity, scanResultListener) as ScanningOverlay
    }

    /**
     * The safe cast means only a BlinkIdOverlayController is told that scanning is done. Any other
     * overlay is ignored.
     */
    override fun onScanDone(
        controller: ScanningOverlay,
        recognitionSuccessType: RecognitionSuccessType
    ) {
        (controller as? BlinkIdOverlayController)?.onScanningDone(recognitionSuccessType)
    }

    /**
     * Call this only after scanning ends. One outcome goes under "mrz_data": FailureMrzResult if
     * the generic recognizer is valid, SuccessMrzResult if the MRZ one is valid, and FailureResult
     * otherwise. Each branch sends one analytics event.
     */
    override suspend fun saveResult(): Intent {
        val intent = Intent()
        val documentCaptureEvent = RealIDDocumentCaptureEvent(
            flowName = documentInformation.flowName,
            documentName = documentInformation.documentName,
        )
        if (genericRecognizer.result.resultState == Recognizer.Result.State.Valid) {
            analytics.capture().residentCard().failure(documentCaptureEvent)
            return intent.putExtra("mrz_data", FailureMrzResult)
        }
        return try {
            if (mrtdRecognizer.result.resultState == Recognizer.Result.State.Valid) {
                val data = MrzData(
                    lastName = mrtdRecognizer.result.mrzResult.primaryId,
                    dateOfBirth = convertDate(mrtdRecognizer.result.mrzResult.dateOfBirth),
                    documentNumber = mrtdRecognizer.result.mrzResult.alienNumber,
                    gender = mrtdRecognizer.result.mrzResult.gender,
                )

                // A missing image makes the !! throw, and the catch turns that into FailureResult.
                // The photo is saved before the success event is sent.
                service.setPhoto(
                    documentInformation.fileName, BitmapConverter(
                        mrtdRecognizer.result.fullDocumentImage?.convertToBitmap()!!
                    ).convertAndScale()
                )
                analytics.capture().residentCard().success(documentCaptureEvent)
                intent.putExtra("mrz_data", SuccessMrzResult(data))
            } else {
                analytics.capture().residentCard().failure(documentCaptureEvent)
                intent.putExtra("mrz_data", FailureResult)
            }

        } catch (e: Exception) {
            log.e("MrzScanner Saving result failure", e)
            analytics.capture().residentCard().failure(documentCaptureEvent)
            intent.putExtra("mrz_data", FailureResult)
        }
    }

    /**
     * Converts a Microblink date result to a java.util.Date.
     */
    private fun convertDate(dateResult: DateResult): Date = Calendar.getInstance().also {
        // Missing parts fall back to year 0, January and day 0. The -1 maps to Calendar's
        // zero-based months, so May 12, 1990 becomes set(1990, 4, 12). The time of day stays at
        // the current time.
        it.set(dateResult.date?.year ?: 0, (dateResult.date?.month ?: 1) - 1, dateResult.date?.day ?: 0)
    }.time

    companion object {
        @Deprecated("React Native Code")
        const val EMPTY_LABEL = ""
    }
}
