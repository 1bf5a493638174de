// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The field-by-field scanning overlay: hands the end of a scan on to the listener it was made with. The engine that
// reads the fields is native and not part of this build.
package com.microblink.fragment.overlay.fieldbyfield;

import com.microblink.fragment.overlay.ScanningOverlay;
import com.microblink.recognition.RecognitionSuccessType;
import com.microblink.view.recognition.ScanResultListener;

public final class FieldByFieldOverlayController implements ScanningOverlay {

    private final ScanResultListener scanResultListener;

    public FieldByFieldOverlayController(ScanResultListener scanResultListener) {
        this.scanResultListener = scanResultListener;
    }

    /** An unsuccessful pass lets scanning go on; any other ends the scan. */
    public void onScanningDone(RecognitionSuccessType recognitionSuccessType) {
        if (recognitionSuccessType != RecognitionSuccessType.UNSUCCESSFUL) {
            scanResultListener.onScanningDone(recognitionSuccessType);
        }
    }
}
