/*
 * Runs passport capture with the BlinkID library and turns the outcome into a result Intent. One
 * recognizer, wrapped once in a bundle, is shared by the scanning overlay and by saveResult, so
 * saveResult reads whatever that recognizer produced in the last scan. The expected order is
 * bundle and overlay creation, scanning, onScanDone, then saveResult. On a valid result the scaled
 * photo is stored and MRZ fields become passport data; anything else ends as a failure extra and
 * failure event.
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
import com.microblink.fragment.overlay.ScanningOverlay
import com.microblink.fragment.overlay.blinkid.BlinkIdOverlayController
import com.microblink.fragment.overlay.blinkid.reticleui.ReticleOverlayStrings
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.results.date.DateResult
import com.microblink.uisettings.BlinkIdUISettings
import com.microblink.view.recognition.ScanResultListener
import java.util.Calendar

class PassportScanner(
    private val activity: Activity,
    private val service: DocumentDataService,
    private val documentInformation: DocumentInformation,
    private val analytics: RealIDAnalyticsEventSender
) : Scanner {

    private val log by scannerLogger()

    // Only the third recognition mode is enabled
    private val filter = RecognitionModeFilter(
        false,
        false,
        true,
        false,
        false
    )

    /**
     * Its result is read later by saveResult, so this instance must be the one inside the bundle
     * given to the scanning UI.
     */
    private val recognizer =
        BlinkIdRecognizer().apply {
            // saveResult converts the full document image into the stored photo; if none comes
            // back, the conversion there gets null and the scan ends as a failure.
            setReturnFullDocumentImage(true)
            setEncodeFullDocumentImage(true)
            setReturnFaceImage(true)
            setEncodeFaceImage(true)
            setRecognitionModeFilter(filter)
        }
    /**
     * Created on first use and then reused, so createRecognizerBundle and the overlay settings
     * receive the same bundle.
     */
    private val recognizerBundle by lazy {
        RecognizerBundle(recognizer)
    }

    override fun createRecognizerBundle() = recognizerBundle

    override fun createOverlayController(
        scanResultListener: ScanResultListener
    ): ScanningOverlay {
        log.d("Creating new overlay controller")
        return BlinkIdUISettings(recognizerBundle).apply {
            setShowNotSupportedDialog(false)
            setStrings(
                ReticleOverlayStrings.Builder(activity)
                    .setFirstSideInstructionsText(EMPTY_LABEL)
                    .build()
            )
        }.createOverlayController(activity, scanResultListener)
    }

    override fun onScanDone(
        controller: ScanningOverlay,
        recognitionSuccessType: RecognitionSuccessType
    ) {
        // Only a BlinkID overlay controller is told the scan finished; any other ScanningOverlay
        // is left untouched.
        if (controller is BlinkIdOverlayController) {
            controller.onScanningDone(recognitionSuccessType)
        }
    }

    /**
     * The returned Intent always carries a "mrz_data" extra, either SuccessMrzResult or
     * FailureResult, because every Exception raised inside is caught below.
     */
    override suspend fun saveResult(): Intent = Intent().apply {
        // Built before the try so the same event is reported by the success branch, the invalid
        // branch and the catch.
        val event = RealIDDocumentCaptureEvent(
            documentInformation.flowName,
            documentInformation.documentName
        )
        try {
            when (recognizer.result.resultState) {
                Recognizer.Result.State.Valid -> {
                    val photo = recognizer.result.fullDocumentImage?.convertToBitmap()!!
                    val document = BitmapConverter(photo).convertAndScale()

                    val primaryId = recognizer.result.mrzResult.primaryId
                    val secondaryId = recognizer.result.mrzResult.secondaryId
                    val expiryDate =
                        recognizer.result.mrzResult.dateOfExpiry.convertDate()
                    val dateOfBirth =
                        recognizer.result.mrzResult.dateOfBirth.convertDate()
                    val documentNumber = recognizer.result.mrzResult.documentNumber
                    val gender = recognizer.result.mrzResult.gender
                    val issuer = recognizer.result.mrzResult.issuer

                    val data = PassportData(
                        secondaryId,
                        primaryId,
                        expiryDate,
                        dateOfBirth,
                        documentNumber,
                        gender,
                        issuer
                    )
                    // The save runs before the success event and extra, so a throwing save skips
                    // both and ends in the failure path.
                    service.setPhoto(documentInformation.fileName, document)
                    analytics.capture().passport().success(event)
                    putExtra("mrz_data", SuccessMrzResult(data))
                }
                else -> {
                    analytics.capture().passport().failure(event)
                    putExtra("mrz_data", FailureResult)
                }
            }
        } catch (e: Exception) {
            log.e("PassportScanner Saving result failure", e)
            analytics.capture().passport().failure(event)
            putExtra("mrz_data", FailureResult)
        }
    }

    /**
     * The month is reduced by 1 because Calendar months start at 0, so month 3 becomes 2, which
     * Calendar reads as March; missing date parts are set to 0.
     */
    private fun DateResult.convertDate() = Calendar.getInstance().apply {
        set(date?.year ?: 0, (date?.month?.minus(1)) ?: 0, date?.day ?: 0)
    }.time

    private companion object {
        const val EMPTY_LABEL = ""
    }
}
