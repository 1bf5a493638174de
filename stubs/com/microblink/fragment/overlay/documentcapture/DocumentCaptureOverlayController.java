// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The document capture overlay: shows its view (a DocumentCaptureContract.OverlayView) over the runner view, tells the
// user to point at the document, takes the frame when the capture button is tapped and, when a capture ends, shows
// the success and then hands the end on to the listener it was made with. The camera and the engine that end
// captures are native and not part of this build.
package com.microblink.fragment.overlay.documentcapture;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import com.microblink.entities.recognizers.blinkinput.documentcapture.DocumentCaptureRecognizerTransferable;
import com.microblink.fragment.RecognizerRunnerFragment;
import com.microblink.fragment.overlay.BaseOverlayController;
import com.microblink.image.highres.HighResImageWrapper;
import com.microblink.recognition.RecognitionSuccessType;
import com.microblink.view.recognition.HighResImageListener;
import com.microblink.view.recognition.ScanResultListener;

public final class DocumentCaptureOverlayController extends BaseOverlayController
        implements DocumentCaptureContract.OverlayController {

    private final Activity activity;
    private final ScanResultListener scanResultListener;
    private final DocumentCaptureContract.OverlayView overlayView;
    private final DocumentCaptureRecognizerTransferable transferable;
    private boolean torchOn;

    public DocumentCaptureOverlayController(Activity activity, ScanResultListener scanResultListener,
                                            DocumentCaptureContract.OverlayView overlayView,
                                            DocumentCaptureRecognizerTransferable transferable) {
        this.activity = activity;
        this.scanResultListener = scanResultListener;
        this.overlayView = overlayView;
        this.transferable = transferable;
    }

    @Override
    public void onRecognizerRunnerViewCreated(RecognizerRunnerFragment fragment) {
        super.onRecognizerRunnerViewCreated(fragment);
        overlayView.bindOverlayController(this);
        overlayView.createLayout(fragment.requireContext(), runnerView);
        overlayView.onTorchSupportStatusAvailable(runnerView.isTorchSupported());
    }

    /** An unsuccessful pass lets capture go on; any other ends it, once the overlay has shown the success. */
    @Override
    public void onScanningDone(final RecognitionSuccessType recognitionSuccessType) {
        if (recognitionSuccessType == RecognitionSuccessType.UNSUCCESSFUL) {
            return;
        }
        pauseScanning();
        overlayView.showScanSuccess(new DocumentCaptureContract.UiUpdateListener() {
            @Override
            public void onUiUpdateFinished() {
                scanResultListener.onScanningDone(recognitionSuccessType);
            }
        });
    }

    @Override
    public void resetState() {
        overlayView.clearDetection();
        overlayView.showAction(DocumentCaptureAction.SEARCHING_DOCUMENT);
        overlayView.onScanStarted();
    }

    @Override
    public boolean isFirstSide() {
        return true;
    }

    @Override
    public int getBeepSoundResourceId() {
        return 0;
    }

    @Override
    public int getSplashResourceId() {
        return 0;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        overlayView.onConfigurationChanged(runnerView, newConfig);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onTorchButtonClicked() {
        if (runnerView.setTorchState(!torchOn)) {
            torchOn = !torchOn;
            overlayView.onTorchStateChanged(torchOn);
        }
    }

    @Override
    public void onBackButtonClicked() {
        activity.onBackPressed();
    }

    /** Takes the frame in high resolution and ends the capture with it. */
    @Override
    public void onCaptureButtonClicked() {
        runnerView.captureHighResImage(new HighResImageListener() {
            @Override
            public void onHighResImageAvailable(HighResImageWrapper image) {
                transferable.setCapturedFullImage(image);
                onScanningDone(RecognitionSuccessType.SUCCESSFUL);
            }
        });
    }
}
