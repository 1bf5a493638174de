/*
 * Contract for a document scanner: it supplies the recognizer bundle and scan overlay, reacts when
 * scanning finishes, then builds the result Intent in a suspend call.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import android.content.Intent
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.fragment.overlay.ScanningOverlay
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.view.recognition.ScanResultListener

interface Scanner {
    fun createRecognizerBundle(): RecognizerBundle
    fun createOverlayController(
        scanResultListener: ScanResultListener
    ): ScanningOverlay
    fun onScanDone(
        controller: ScanningOverlay,
        recognitionSuccessType: RecognitionSuccessType
    )

    suspend fun saveResult(): Intent
}
