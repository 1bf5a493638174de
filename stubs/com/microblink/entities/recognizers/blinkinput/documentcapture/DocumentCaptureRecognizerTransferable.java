// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Carries the high-resolution frame the capture screen took back from it; the DocumentCaptureRecognizer it is made
// with is taken and not kept. The camera capture is part of the native engine, not of this build, so no frame is
// ever taken.
package com.microblink.entities.recognizers.blinkinput.documentcapture;

import android.content.Intent;

import com.microblink.image.highres.HighResImageWrapper;
import com.microblink.util.IntentTransfer;

public final class DocumentCaptureRecognizerTransferable {

    private static final String INTENT_KEY =
            "com.microblink.entities.recognizers.blinkinput.documentcapture.DocumentCaptureRecognizerTransferable";

    private HighResImageWrapper capturedFullImage;

    public DocumentCaptureRecognizerTransferable(DocumentCaptureRecognizer recognizer) {
    }

    /** Hands the frame taken to the activity that the intent returns to. */
    public void saveToIntent(Intent intent) {
        IntentTransfer.put(intent, INTENT_KEY, this);
    }

    /** Set by the capture overlay when the user takes the frame. */
    public void setCapturedFullImage(HighResImageWrapper capturedFullImage) {
        this.capturedFullImage = capturedFullImage;
    }

    /** The frame taken when the document was captured, or null when none was taken. */
    public HighResImageWrapper getCapturedFullImage() {
        return capturedFullImage;
    }
}
