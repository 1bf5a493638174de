// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Settings of the document capture screen, from which its overlay (the detection overlay, themed with the overlay
// view style) is made.
package com.microblink.uisettings;

import android.app.Activity;
import android.content.Intent;

import com.microblink.entities.recognizers.blinkinput.documentcapture.DocumentCaptureRecognizerTransferable;
import com.microblink.fragment.overlay.documentcapture.DocumentCaptureOverlayController;
import com.microblink.fragment.overlay.documentcapture.detectionui.DetectionOverlayView;
import com.microblink.view.recognition.ScanResultListener;

public final class DocumentCaptureUISettings extends UISettings {

    private final DocumentCaptureRecognizerTransferable documentCaptureRecognizerTransferable;
    private int overlayViewStyle;

    public DocumentCaptureUISettings(DocumentCaptureRecognizerTransferable documentCaptureRecognizerTransferable) {
        this.documentCaptureRecognizerTransferable = documentCaptureRecognizerTransferable;
    }

    /** The settings that the intent carries (saved with saveToIntent). */
    public DocumentCaptureUISettings(Intent intent) {
        DocumentCaptureUISettings saved = loadFromIntent(intent, DocumentCaptureUISettings.class);
        this.documentCaptureRecognizerTransferable = saved.documentCaptureRecognizerTransferable;
        this.overlayViewStyle = saved.overlayViewStyle;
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

    @Override
    public DocumentCaptureOverlayController createOverlayController(Activity activity, ScanResultListener scanResultListener) {
        return new DocumentCaptureOverlayController(activity, scanResultListener,
                new DetectionOverlayView(null, overlayViewStyle), documentCaptureRecognizerTransferable);
    }
}
