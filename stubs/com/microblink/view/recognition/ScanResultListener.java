// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Told when a scan has ended; the recognizers' results are read from the recognizers themselves.
package com.microblink.view.recognition;

import com.microblink.recognition.RecognitionSuccessType;

public interface ScanResultListener {
    void onScanningDone(RecognitionSuccessType recognitionSuccessType);
}
