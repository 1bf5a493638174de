// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Carries a DocumentCaptureRecognizer to the capture screen and back, with the high-resolution frame the screen
// took. The camera capture is part of the native engine, not of this build, so no frame is ever taken.
package com.microblink.entities.recognizers.blinkinput.documentcapture;

import com.microblink.image.highres.HighResImageWrapper;

public final class DocumentCaptureRecognizerTransferable {

    private final DocumentCaptureRecognizer recognizer;
    private HighResImageWrapper capturedFullImage;

    public DocumentCaptureRecognizerTransferable(DocumentCaptureRecognizer recognizer) {
        this.recognizer = recognizer;
    }

    /** The frame taken when the document was captured, or null when none was taken. */
    public HighResImageWrapper getCapturedFullImage() {
        return capturedFullImage;
    }
}
