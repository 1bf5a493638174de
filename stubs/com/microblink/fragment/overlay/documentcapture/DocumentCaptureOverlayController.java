// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The document capture overlay: hands the end of a capture on to the listener it was made with. The engine that
// ends captures is native and not part of this build.
package com.microblink.fragment.overlay.documentcapture;

import com.microblink.fragment.overlay.ScanningOverlay;
import com.microblink.recognition.RecognitionSuccessType;
import com.microblink.view.recognition.ScanResultListener;

public final class DocumentCaptureOverlayController implements ScanningOverlay {

    private final ScanResultListener scanResultListener;

    public DocumentCaptureOverlayController(ScanResultListener scanResultListener) {
        this.scanResultListener = scanResultListener;
    }

    /** An unsuccessful pass lets capture go on; any other ends it. */
    public void onScanningDone(RecognitionSuccessType recognitionSuccessType) {
        if (recognitionSuccessType != RecognitionSuccessType.UNSUCCESSFUL) {
            scanResultListener.onScanningDone(recognitionSuccessType);
        }
    }
}
