/*
 * Builds the document capture overlay on top of a RecognizerRunnerView and turns controller
 * callbacks into on-screen changes. createLayout must run first: it resolves strings and style
 * resources, inflates the layout, wires every click to the bound controller, and creates the
 * capture button, status text and quad view managers that later methods use. Torch, scan start and
 * scan success updates are posted to a main-looper Handler, while detection and status updates
 * call their managers directly. cleanup cancels the flash animation and drops any posted update
 * that has not yet run.
 */
package com.microblink.fragment.overlay.documentcapture.detectionui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.microblink.fragment.overlay.components.feedback.view.SuccessFlashView;
import com.microblink.fragment.overlay.components.statusmsg.StatusTextManager;
import com.microblink.fragment.overlay.components.statusmsg.StatusTextStyler;
import com.microblink.fragment.overlay.documentcapture.DocumentCaptureAction;
import com.microblink.fragment.overlay.documentcapture.DocumentCaptureContract;
import com.microblink.fragment.overlay.documentcapture.detectionui.capture.CaptureButtonManager;
import com.microblink.fragment.overlay.documentcapture.detectionui.capture.CaptureButtonView;
import com.microblink.library.R;
import com.microblink.metadata.detection.quad.DisplayableQuadDetection;
import com.microblink.view.recognition.RecognizerRunnerView;
import com.microblink.view.viewfinder.quadview.QuadViewManager;
import com.microblink.view.viewfinder.quadview.QuadViewManagerFactory;

/**
 * Default view for the document capture detection overlay.
 *
 * This view class is responsible for inflating the correct layout and for driving the on-screen UI,
 * based on data it receives from the controller.
 *
 * When its layout is created, this view will initialise
 *  - {@link QuadViewManager}
 *  - {@link CaptureButtonManager}
 *  - {@link StatusTextManager}
 */
public class DetectionOverlayView implements DocumentCaptureContract.OverlayView {

    /**
     * Style passed to DetectionOverlayResources in createLayout; that class also supplies its own
     * default style alongside it.
     */
    public final int styleResource;
    /**
     * When false, the top buttons container is hidden and both torch callbacks return without
     * touching the torch button.
     */
    public boolean topButtonsVisible;

    public ImageButton torchButton;
    public ImageButton backButton;

    public SuccessFlashView successFlashView;

    public CaptureButtonManager captureButtonManager;
    public CaptureButtonView captureButtonView;

    public DetectionOverlayResources overlayResources;
    public DetectionOverlayStrings strings;
    public StatusTextManager statusTextManager;

    public QuadViewManager quadViewManager;

    /**
     * Bound to the main looper, so every posted runnable runs on the main thread whatever thread
     * posts it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Read only inside click listeners, so it must be bound before the user can tap any button.
     */
    public DocumentCaptureContract.OverlayController overlayController;

    public DetectionOverlayView(@Nullable DetectionOverlayStrings strings, @StyleRes int styleResource,
                                boolean topButtonsVisible) {
        this.strings = strings;
        this.styleResource = styleResource;
        this.topButtonsVisible = topButtonsVisible;
    }

    public DetectionOverlayView(@Nullable DetectionOverlayStrings strings, @StyleRes int styleResource) {
        // Top buttons are shown by default.
        this(strings, styleResource, true);
    }

    @Override
    public void bindOverlayController(DocumentCaptureContract.OverlayController overlayController) {
        this.overlayController = overlayController;
    }

    @Override
    public void createLayout(@NonNull Context context, @NonNull RecognizerRunnerView recognizerRunnerView) {
        // Default strings need a Context, so a null value is replaced only here, before showAction
        // reads them.
        if (strings == null) {
            strings = DetectionOverlayStrings.getDefault(context);
        }
        overlayResources = new DetectionOverlayResources(context, styleResource);

        // The runner view is passed as parent only for layout parameters; with attach set to
        // false, the view is added at the end by addChildView.
        View documentCaptureTopLayout = LayoutInflater.from(context).inflate(R.layout.mb_overlay_document_capture, recognizerRunnerView, false);

        torchButton = documentCaptureTopLayout.findViewById(R.id.defaultTorchButton);
        torchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                overlayController.onTorchButtonClicked();
            }
        });

        backButton = documentCaptureTopLayout.findViewById(R.id.defaultBackButton);
        // The back button gets its drawable and listener only when visible, but the torch listener
        // above is set in both cases.
        if (!topButtonsVisible) {
            View topButtonsContainerLayout = documentCaptureTopLayout.findViewById(R.id.topButtonsContainer);
            topButtonsContainerLayout.setVisibility(View.GONE);
        } else {
            backButton.setImageDrawable(overlayResources.exitScanDrawable);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    overlayController.onBackButtonClicked();
                }
            });
        }

        captureButtonView = documentCaptureTopLayout.findViewById(R.id.captureButton);
        captureButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                overlayController.onCaptureButtonClicked();
            }
        });
        // The manager drives the spinner on the same view whose click listener was just set.
        captureButtonManager = new CaptureButtonManager(captureButtonView);

        TextSwitcher statusTextSwitcher = documentCaptureTopLayout.findViewById(R.id.statusTextSwitcher);
        statusTextSwitcher.setBackground(overlayResources.instructionsBackgroundDrawable);
        StatusTextStyler statusTextStyler = new StatusTextStyler.Default(overlayResources.instructionsTextAppearance);
        statusTextManager = new StatusTextManager(statusTextSwitcher, statusTextStyler);

        successFlashView = documentCaptureTopLayout.findViewById(R.id.successFlashView);
        successFlashView.setup(overlayResources.successFlashColor);

        // Reused by clearDetection, showDetection and onConfigurationChanged, so createLayout must
        // run before any of them.
        quadViewManager = QuadViewManagerFactory.createDocumentDetectionQuadViewManager(
                recognizerRunnerView, overlayResources.detectionRectangleColor
        );

        // Added only after every child is configured, so the overlay first appears fully set up.
        recognizerRunnerView.addChildView(documentCaptureTopLayout, false);
    }

    @Override
    public void onConfigurationChanged(@NonNull RecognizerRunnerView recognizerRunnerView, @NonNull Configuration newConfig) {
        quadViewManager.configurationChanged(recognizerRunnerView, newConfig);
    }

    @Override
    public void onTorchSupportStatusAvailable(final boolean torchSupported) {
        // With the top buttons hidden, nothing is posted and the torch button keeps its inflated
        // state.
        if (!topButtonsVisible) {
            return;
        }
        // The torch button is shown only when the torch is supported; otherwise it is removed with
        // GONE.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!torchSupported) {
                    torchButton.setVisibility(View.GONE);
                } else {
                    torchButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onTorchStateChanged(final boolean torchOn) {
        if (!topButtonsVisible) {
            return;
        }
        // The icon is chosen from the style's torch-on or torch-off drawable on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (torchOn) {
                    torchButton.setImageDrawable(overlayResources.torchOnDrawable);
                } else {
                    torchButton.setImageDrawable(overlayResources.torchOffDrawable);
                }
            }
        });
    }

    @Override
    public void clearDetection() {
        // Unlike the torch and scan updates, this and showDetection call the quad view manager
        // directly on the caller's thread.
        quadViewManager.animateQuadToDefaultPosition();
    }

    @Override
    public void showDetection(DisplayableQuadDetection displayableQuadDetection) {
        quadViewManager.animateQuadToDetectionPosition(displayableQuadDetection);
    }

    @Override
    public void clearAction() {
        statusTextManager.updateStatus("");
    }

    @Override
    public void showAction(DocumentCaptureAction action) {
        // Only these three actions set text; any other value leaves the current status unchanged.
        switch (action) {
            case SEARCHING_DOCUMENT:
                statusTextManager.updateStatus(strings.searchingDocumentText);
                break;
            case MOVE_CLOSER:
                statusTextManager.updateStatus(strings.moveCloserText);
                break;
            case HOLD_STEADY:
                statusTextManager.updateStatus(strings.holdSteadyText);
                break;
        }
    }

    @Override
    public void onScanStarted() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Enabled when scanning starts and disabled again in showScanSuccess, so each
                // capture cycle starts with a usable button.
                captureButtonView.setEnabled(true);
                captureButtonManager.startSpinnerAnimation();
            }
        });
    }

    @Override
    public void showScanSuccess(final DocumentCaptureContract.UiUpdateListener uiUpdateListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Disabled first so the button cannot start another capture while the success
                // animation plays.
                captureButtonView.setEnabled(false);
                // Made visible before its animation starts.
                successFlashView.setVisibility(View.VISIBLE);
                successFlashView.startAnimation();
                // The listener is notified when the spinner's cancel animation ends, not when the
                // flash animation ends.
                captureButtonManager.cancelSpinnerAnimation(new CaptureButtonManager.EndAnimationListener() {
                    @Override
                    public void onAnimationEnd() {
                        uiUpdateListener.onUiUpdateFinished();
                    }
                });
            }
        });
    }

    @Override
    public void cleanup() {
        successFlashView.cancelAnimation();
        // Passing null drops every pending posted runnable, so a queued showScanSuccess that has
        // not run never starts and never calls its UiUpdateListener.
        handler.removeCallbacksAndMessages(null);
    }
}
