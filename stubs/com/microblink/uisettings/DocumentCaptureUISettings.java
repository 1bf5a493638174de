// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Settings of the document capture screen, from which its overlay is made.
package com.microblink.uisettings;

import android.app.Activity;

import com.microblink.entities.recognizers.blinkinput.documentcapture.DocumentCaptureRecognizerTransferable;
import com.microblink.fragment.overlay.documentcapture.DocumentCaptureOverlayController;
import com.microblink.view.recognition.ScanResultListener;

public final class DocumentCaptureUISettings {

    private final DocumentCaptureRecognizerTransferable documentCaptureRecognizerTransferable;
    private int overlayViewStyle;

    public DocumentCaptureUISettings(DocumentCaptureRecognizerTransferable documentCaptureRecognizerTransferable) {
        this.documentCaptureRecognizerTransferable = documentCaptureRecognizerTransferable;
    }

    public DocumentCaptureRecognizerTransferable getDocumentCaptureRecognizerTransferable() {
        return documentCaptureRecognizerTransferable;
    }

    /** The style resource the overlay's views are themed with; 0 for the default. */
    public int getOverlayViewStyle() {
        return overlayViewStyle;
    }

    public void setOverlayViewStyle(int overlayViewStyle) {
        this.overlayViewStyle = overlayViewStyle;
    }

    public DocumentCaptureOverlayController createOverlayController(Activity activity, ScanResultListener scanResultListener) {
        return new DocumentCaptureOverlayController(scanResultListener);
    }
}
