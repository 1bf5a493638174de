// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Carries a DocumentCaptureRecognizer to the capture screen and back, with the high-resolution frame the screen
// took. The camera capture is part of the native engine, not of this build, so no frame is ever taken.
package com.microblink.entities.recognizers.blinkinput.documentcapture;

import android.content.Intent;

import com.microblink.image.highres.HighResImageWrapper;
import com.microblink.util.IntentTransfer;

public final class DocumentCaptureRecognizerTransferable {

    private static final String INTENT_KEY =
            "com.microblink.entities.recognizers.blinkinput.documentcapture.DocumentCaptureRecognizerTransferable";

    private final DocumentCaptureRecognizer recognizer;
    private HighResImageWrapper capturedFullImage;

    public DocumentCaptureRecognizerTransferable(DocumentCaptureRecognizer recognizer) {
        this.recognizer = recognizer;
    }

    /** Hands the recognizer, with the frame taken, to the activity that the intent returns to. */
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
