package com.dramevik.mobileid.enrollment.registration.ui.documentcapture.back

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.annotation.Keep
import com.dramevik.mid.error.code.ErrorCode
import com.dramevik.mid.error.code.ErrorCodeCategory
import com.dramevik.mobileid.enrollment.capture.barcode.ResultSink
import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.entities.recognizers.blinkbarcode.usdl.UsdlRecognizer
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.util.RecognizerCompatibility
import com.microblink.util.RecognizerCompatibilityStatus
import com.microblink.view.recognition.RecognizerRunnerView
import com.microblink.view.recognition.ScanResultListener

@Keep
class RecognizerRunnerCoordinator(
        /** The camera view. */
        private val cameraView: RecognizerRunnerView,

        /** Handles scan results. */
        private val resultSink: ResultSink,

        /** Called upon successful completion of the process. */
        private var scanCallback: (() -> Unit)?
    ) :
        ScanResultListener, LifecycleObserver {

  /** A PDF417 recognizer. */
  private val recognizer = UsdlRecognizer()

  /** Sets up the PDF417 recognizer and the RecognizerRunnerView. */
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun onCreate() {
    /* Attach the recognizer to the camera view and listen for scan results. */
    cameraView.setRecognizerBundle(RecognizerBundle(recognizer))
    // This coordinator receives every recognition result from the view.
    cameraView.setScanResultListener(this)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    // Cleared on destroy so a late result cannot invoke a callback that holds the destroyed
    // activity.
    scanCallback = null
  }

  /**
   * When the scan completes, propagates the received scan results to [resultSink]. Then, invokes
   * the [scanCallback].
   */
  override fun onScanningDone(recognition: RecognitionSuccessType) {
    val recognizerResult = recognizer.result
    // Results that are not Valid are ignored and scanning continues.
    if (recognizerResult.resultState == Recognizer.Result.State.Valid) {
      // Called before delivering, so the same barcode is not reported again while the result is
      // handled.
      cameraView.pauseScanning()
      resultSink.deliver(String(recognizerResult.rawData))
      // Safe-call because the callback is null after destroy.
      scanCallback?.invoke()
    }
  }

  /**
   * Checks whether the current device supports the recognizer. When an unsupported device gets
   * detected, an error code will be returned, otherwise null.
   */
  fun checkRecognizerSupport(): ErrorCode? {
    val supportedFeatures: RecognizerCompatibilityStatus =
        RecognizerCompatibility.getRecognizerCompatibilityStatus(cameraView.context)

    // Any outcome other than supported maps to an error; null means the device can scan.
    return when (supportedFeatures) {
      RecognizerCompatibilityStatus.RECOGNIZER_SUPPORTED -> null
      else ->
          ErrorCode("${ErrorCodeCategory.PDF417_SCANNER.prefix}${supportedFeatures.ordinal}".toInt())
    }
  }

  /** Sets a callback invoked upon a successful completion of the process. */
  fun setScanCallback(callback: (() -> Unit)) {
    scanCallback = callback
  }
}
