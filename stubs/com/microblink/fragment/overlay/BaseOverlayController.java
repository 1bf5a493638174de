// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Base of the overlays that drive a RecognizerRunnerView: the fragment hands its runner view over when it is made,
// and the overlay is told of scan results, configuration changes and state saving. The camera and recognition
// engine behind the runner view are native and not part of this build.
package com.microblink.fragment.overlay;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.microblink.fragment.RecognizerRunnerFragment;
import com.microblink.fragment.overlay.components.ScanSoundPlayer;
import com.microblink.fragment.overlay.components.TorchController;
import com.microblink.recognition.RecognitionSuccessType;
import com.microblink.view.recognition.RecognizerRunnerView;
import com.microblink.view.recognition.ScanResultListener;

public abstract class BaseOverlayController implements ScanningOverlay, ScanResultListener {

    protected RecognizerRunnerView runnerView;
    protected ScanSoundPlayer scanSoundPlayer;
    protected TorchController torchController;
    protected final Handler handler = new Handler(Looper.getMainLooper());

    /** Called by the fragment once its runner view exists; subclasses add their views to it. */
    public void onRecognizerRunnerViewCreated(RecognizerRunnerFragment fragment) {
        runnerView = (RecognizerRunnerView) fragment.getView();
        runnerView.setScanResultListener(this);
        scanSoundPlayer = new ScanSoundPlayer(fragment.requireContext(), getBeepSoundResourceId());
    }

    @Override
    public abstract void onScanningDone(RecognitionSuccessType recognitionSuccessType);

    public abstract boolean isFirstSide();

    public abstract int getBeepSoundResourceId();

    public abstract int getSplashResourceId();

    /** Starts a new scan from its first step. */
    public abstract void resetState();

    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract void onSaveInstanceState(Bundle outState);

    public void pauseScanning() {
        runnerView.pauseScanning();
    }

    public void resumeScanning() {
        runnerView.resumeScanning(true);
    }
}
