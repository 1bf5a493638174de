/*
 * Runs a two-sided card scan on a recognizer runner view. It builds the recognizer bundle for the
 * current side and wires metadata callbacks into a feedback handler and the overlay view. When the
 * first side is recognized, firstSideCallback pauses scanning, may capture a high-res frame, sets
 * currentSide to SECOND_SIDE and reconfigures the recognizers. onScanningDone then plays the
 * sound, may capture another frame, and passes the recognizer manager's success type to the
 * ScanResultListener. currentSide, highResImages and recognizerManager are shared by these paths,
 * and resetState returns them to the first side.
 */
package com.microblink.fragment.overlay.blinkcard;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.microblink.entities.recognizers.HighResImagesBundle;
import com.microblink.fragment.RecognizerRunnerFragment;
import com.microblink.fragment.overlay.BaseOverlayController;
import com.microblink.fragment.overlay.DocumentRecognizerManager;
import com.microblink.fragment.overlay.DocumentSide;
import com.microblink.fragment.overlay.components.ScanSoundPlayer;
import com.microblink.fragment.overlay.components.feedback.RecognitionFeedbackHandler;
import com.microblink.fragment.overlay.components.feedback.RecognitionFeedbackHandlerFactory;
import com.microblink.image.highres.HighResImageWrapper;
import com.microblink.metadata.MetadataCallbacks;
import com.microblink.metadata.detection.FailedDetectionCallback;
import com.microblink.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.metadata.detection.points.PointsDetectionCallback;
import com.microblink.metadata.recognition.FirstSideRecognitionCallback;
import com.microblink.recognition.RecognitionSuccessType;
import com.microblink.view.recognition.HighResImageListener;
import com.microblink.view.recognition.RecognizerRunnerView;
import com.microblink.view.recognition.ScanResultListener;

public class BlinkCardOverlayController extends BaseOverlayController {

    public BlinkCardOverlayView overlayView;
    public ScanResultListener scanResultListener;

    public RecognitionFeedbackHandler feedbackHandler;

    public BlinkCardOverlaySettings settings;

    /**
     * Selects which bundle buildRecognizerBundle returns, and whether startSideScan pauses before
     * scanning.
     */
    public DocumentSide currentSide = DocumentSide.FIRST_SIDE;

    /**
     * Collects one frame per successful side when high-res success capture is enabled; resetState
     * removes the images only when it leaves the second side.
     */
    public HighResImagesBundle highResImages = new HighResImagesBundle();
    public DocumentRecognizerManager recognizerManager = new DocumentRecognizerManager();

    public BlinkCardOverlayController(BlinkCardOverlaySettings settings, ScanResultListener scanResultListener, BlinkCardOverlayView overlayView) {
        this.overlayView = overlayView;
        this.settings = settings;
        this.scanResultListener = scanResultListener;
        // The manager must be set up here, before onRecognizerRunnerViewCreated asks it for a
        // bundle.
        recognizerManager.setup(settings.getRecognizerBundle(), settings.getCurrentImageListener());

        // The handler type depends on the OCR result display mode; its view is attached to the
        // runner view in onRecognizerRunnerViewCreated.
        feedbackHandler = RecognitionFeedbackHandlerFactory.create(settings.getOcrResultDisplayMode());
    }

    public HighResImagesBundle getHighResImagesBundle() {
        return highResImages;
    }

    @Override
    public void onScanningDone(final RecognitionSuccessType recognitionSuccessType) {
        // Returning without pausing leaves the runner scanning further frames.
        if (recognitionSuccessType == RecognitionSuccessType.UNSUCCESSFUL) {
            // scanning continues
            return;
        }

        pauseScanning();
        scanSoundPlayer.play();
        // With capture enabled, the result is delivered only from the capture callback, after the
        // frame has been added to highResImages, so the bundle already holds it when the listener
        // runs.
        if (settings.isHighResSuccessFrameCaptureEnabled()) {
            runnerView.captureHighResImage(new HighResImageListener() {
                @Override
                public void onHighResImageAvailable(HighResImageWrapper image) {
                    highResImages.addImage(image);
                    // The manager's success type is passed on, not the recognitionSuccessType
                    // argument.
                    deliverResult(recognizerManager.getScanSuccessType());
                }
            });
        } else {
            deliverResult(recognizerManager.getScanSuccessType());
        }
    }

    @Override
    public void onRecognizerRunnerViewCreated(RecognizerRunnerFragment fragment) {
        super.onRecognizerRunnerViewCreated(fragment);

        // The bundle follows currentSide, so a view created while on the second side gets
        // second-side recognizers.
        runnerView.setRecognizerBundle(recognizerManager.buildRecognizerBundle(currentSide));
        runnerView.setHighResFrameCaptureEnabled(settings.isHighResSuccessFrameCaptureEnabled());
        settings.getCameraSettings().apply(runnerView);

        // Failed detection clears the feedback, detected points go to the feedback handler, and
        // first-side completion goes to firstSideCallback.
        MetadataCallbacks metadataCallbacks = new MetadataCallbacks();
        metadataCallbacks.setFailedDetectionCallback(new FailedDetectionCallback() {
            @Override
            public void onDetectionFailed() {
                clearFeedback();
            }
        });
        metadataCallbacks.setPointsDetectionCallback(new PointsDetectionCallback() {
            @Override
            public void onPointsDetection(DisplayablePointsDetection displayablePoints) {
                feedbackHandler.onPointsDetection(displayablePoints);
            }
        });
        metadataCallbacks.setFirstSideRecognitionCallback(firstSideCallback);
        metadataCallbacks.setDebugImageCallback(settings.getDebugImageListener());
        // The feedback view is created from the same callbacks object and added before the overlay
        // layout.
        View feedbackView = feedbackHandler.createView(runnerView, metadataCallbacks);
        runnerView.addChildView(feedbackView, false);

        runnerView.setMetadataCallbacks(metadataCallbacks);

        View layout = overlayView.createLayout(fragment.getActivity(), runnerView);
        runnerView.addChildView(layout, false);

        // Built after the layout exists, from the same runner view.
        torchController = overlayView.createTorchController(runnerView);
    }

    @Override
    public final boolean isFirstSide() {
        return currentSide == DocumentSide.FIRST_SIDE;
    }

    @Override
    public final int getBeepSoundResourceId() {
        return settings.getBeepSoundResourceId();
    }

    @Override
    public final int getSplashResourceId() {
        return settings.getSplashResourceId();
    }

    /**
     * Scanning resumes right after the listener returns, which also tells the overlay view through
     * the resumeScanning override.
     */
    private void deliverResult(RecognitionSuccessType successType) {
        scanResultListener.onScanningDone(successType);
        resumeScanning();
    }

    /**
     * The first side only notifies the overlay. The second side pauses, notifies, and resumes
     * after a 1500 ms delay posted on handler.
     */
    private void startSideScan() {
        if (currentSide == DocumentSide.FIRST_SIDE) {
            overlayView.onFirstSideScanStarted();
        } else {
            pauseScanning();
            overlayView.onSecondSideScanStarted();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    resumeScanning();
                }
            }, 1500);
        }
    }

    private void clearFeedback() {
        feedbackHandler.clear();
    }

    /**
     * A field initializer, so it exists before the constructor body runs. It reaches controller
     * state through the static accessors below.
     */
    public final FirstSideRecognitionCallback firstSideCallback = new FirstSideRecognitionCallback() {
        @Override
        public void onFirstSideRecognitionFinished() {
            // Pauses the runner view directly, so the overlay view's onScanningPaused is not
            // called here.
            getRunnerViewOf(BlinkCardOverlayController.this).pauseScanning();
            if (getSettings(BlinkCardOverlayController.this).isHighResSuccessFrameCaptureEnabled()) {
                getRecognizerRunnerView(BlinkCardOverlayController.this).captureHighResImage(new HighResImageListener() {
                    @Override
                    public void onHighResImageAvailable(HighResImageWrapper image) {
                        getHighResImagesOf(BlinkCardOverlayController.this).addImage(image);
                        switchToSecondSide();
                    }
                });
            } else {
                switchToSecondSide();
            }
        }

        // currentSide is set before buildRecognizerBundle is called, so the rebuilt bundle is the
        // second-side one. startSideScan then pauses and posts a delayed resume, after which the
        // runner view is resumed directly with false.
        private void switchToSecondSide() {
            getScanSoundPlayer(BlinkCardOverlayController.this).play();
            setCurrentSide(BlinkCardOverlayController.this, DocumentSide.SECOND_SIDE);
            getRunnerView(BlinkCardOverlayController.this).reconfigureRecognizers(getRecognizerManager(BlinkCardOverlayController.this).buildRecognizerBundle(getCurrentSide(BlinkCardOverlayController.this)));
            clearFeedback(BlinkCardOverlayController.this);
            startSideScan(BlinkCardOverlayController.this);
            getHostRunnerView(BlinkCardOverlayController.this).resumeScanning(false);
        }
    };

    @Override
    public final void resetState() {
        // Saved bundle and image state are dropped on every reset; captured images are kept while
        // staying on the first side.
        recognizerManager.clearBundleState();
        highResImages.clearSavedState();
        clearFeedback();

        // On the second side the controller first returns to FIRST_SIDE, drops the first-side
        // image and rebuilds first-side recognizers, so startSideScan takes its first-side branch.
        if (currentSide == DocumentSide.SECOND_SIDE) {
            // first restore first side, clear second
            currentSide = DocumentSide.FIRST_SIDE;
            highResImages.clearImages();
            clearFeedback();
            runnerView.reconfigureRecognizers(recognizerManager.buildRecognizerBundle(currentSide));
            startSideScan();
        } else {
            startSideScan();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // The orientation is read from the runner view's host, not from newConfig.
        int orientation = runnerView.getHostScreenOrientation();
        feedbackHandler.onOrientationChange(orientation);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saves recognizer and image state; resetState later clears these saved states.
        recognizerManager.saveBundleState();
        highResImages.saveState();
    }

    @Override
    public void pauseScanning() {
        // The base class pauses first, then the overlay view is told.
        super.pauseScanning();
        overlayView.onScanningPaused();
    }

    @Override
    public void resumeScanning() {
        // The base class resumes first, then the overlay view is told.
        super.resumeScanning();
        overlayView.onScanningResumed();
    }

    // static accessors to the controller's state, used by the callbacks
    public static ScanSoundPlayer getScanSoundPlayer(BlinkCardOverlayController _this) {
        return _this.scanSoundPlayer;
    }

    public static RecognitionFeedbackHandler getFeedbackHandler(BlinkCardOverlayController _this) {
        return _this.feedbackHandler;
    }

    /**
     * getRunnerViewOf, getHostRunnerView, getRunnerView and getRecognizerRunnerView all return the
     * same runnerView field.
     */
    public static RecognizerRunnerView getRunnerViewOf(BlinkCardOverlayController _this) {
        return _this.runnerView;
    }

    public static BlinkCardOverlaySettings getSettings(BlinkCardOverlayController _this) {
        return _this.settings;
    }

    public static DocumentSide getCurrentSide(BlinkCardOverlayController _this) {
        return _this.currentSide;
    }

    /**
     * Stores the side and returns the same value.
     */
    public static DocumentSide setCurrentSide(BlinkCardOverlayController _this, DocumentSide side) {
        _this.currentSide = side;
        return side;
    }

    public static DocumentRecognizerManager getRecognizerManager(BlinkCardOverlayController _this) {
        return _this.recognizerManager;
    }

    public static HighResImagesBundle getHighResImagesOf(BlinkCardOverlayController _this) {
        return _this.highResImages;
    }

    public static RecognizerRunnerView getHostRunnerView(BlinkCardOverlayController _this) {
        return _this.runnerView;
    }

    public static RecognizerRunnerView getRunnerView(BlinkCardOverlayController _this) {
        return _this.runnerView;
    }

    /**
     * Gives outside code a way to call the private startSideScan, which needs currentSide already
     * set.
     */
    public static void startSideScan(BlinkCardOverlayController _this) {
        _this.startSideScan();
    }

    public static void clearFeedback(BlinkCardOverlayController _this) {
        _this.clearFeedback();
    }

    /**
     * Lets the private deliverResult be called from outside; the listener is notified, then
     * scanning resumes.
     */
    public static void deliverResult(BlinkCardOverlayController _this, RecognitionSuccessType successType) {
        _this.deliverResult(successType);
    }

    public static RecognizerRunnerView getRecognizerRunnerView(BlinkCardOverlayController _this) {
        return _this.runnerView;
    }
}
