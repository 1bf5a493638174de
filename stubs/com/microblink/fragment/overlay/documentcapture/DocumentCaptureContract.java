// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The document capture overlay's two halves: the view that draws it and the controller that its buttons drive.
package com.microblink.fragment.overlay.documentcapture;

import android.content.Context;
import android.content.res.Configuration;

import com.microblink.metadata.detection.quad.DisplayableQuadDetection;
import com.microblink.view.recognition.RecognizerRunnerView;

public interface DocumentCaptureContract {

    interface OverlayView {
        void bindOverlayController(OverlayController overlayController);

        void createLayout(Context context, RecognizerRunnerView recognizerRunnerView);

        void onConfigurationChanged(RecognizerRunnerView recognizerRunnerView, Configuration newConfig);

        void onTorchSupportStatusAvailable(boolean torchSupported);

        void onTorchStateChanged(boolean torchOn);

        void clearDetection();

        void showDetection(DisplayableQuadDetection displayableQuadDetection);

        void clearAction();

        void showAction(DocumentCaptureAction action);

        void onScanStarted();

        void showScanSuccess(UiUpdateListener uiUpdateListener);

        void cleanup();
    }

    interface OverlayController {
        void onTorchButtonClicked();

        void onBackButtonClicked();

        void onCaptureButtonClicked();
    }

    /** Told when the overlay has finished showing a change (e.g. the success animation). */
    interface UiUpdateListener {
        void onUiUpdateFinished();
    }
}
