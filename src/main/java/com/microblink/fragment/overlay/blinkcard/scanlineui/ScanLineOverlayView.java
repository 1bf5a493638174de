/*
 * Builds the card-scanning overlay and updates it as scanning moves between card sides.
 * createLayout inflates the views, creates the status-text, flip and scan-line helpers, and stores
 * the resources; createTorchController reads the torch button and drawables those steps leave
 * behind, so it must run after createLayout. Each scanning callback posts its work to a
 * main-looper handler, so view changes run on the main thread whichever thread reports the event.
 * When the second side starts, the instructions are cleared, the card flips, and the back-side
 * text appears once the flip delay has passed.
 */
package com.microblink.fragment.overlay.blinkcard.scanlineui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import com.microblink.fragment.overlay.blinkcard.BlinkCardOverlayView;
import com.microblink.fragment.overlay.components.FlipManager;
import com.microblink.fragment.overlay.components.TorchController;
import com.microblink.fragment.overlay.components.statusmsg.StatusTextManager;
import com.microblink.fragment.overlay.components.statusmsg.StatusTextStyler;
import com.microblink.library.R;
import com.microblink.recognition.Right;
import com.microblink.recognition.RightsManager;
import com.microblink.view.animation.DefaultScanLineAnimator;
import com.microblink.view.animation.ScanLineAnimator;
import com.microblink.view.blinkid.BlinkidCameraOverlay;
import com.microblink.view.recognition.RecognizerRunnerView;

public class ScanLineOverlayView implements BlinkCardOverlayView {

    private final int themeResourceId;
    private boolean showBackButton;

    private ImageView torchButton;

    private StatusTextManager statusTextManager;

    private FlipManager flipManager;

    private ScanLineAnimator scanLineAnimator;

    /**
     * Handler bound to the main looper; it runs both the immediate posts and the delayed back-side
     * text update.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private ScanLineOverlayStrings strings;

    private ScanLineOverlayResources resources;

    public ScanLineOverlayView(boolean showBackButton, ScanLineOverlayStrings strings, int themeResourceId) {
        this.showBackButton = showBackButton;
        this.strings = strings;
        this.themeResourceId = themeResourceId;
    }

    @Override
    public View createLayout(final Activity activity, ViewGroup root) {
        // Strings are only resolved here because this is the first point where a Context is
        // available; passing null to the constructor selects the builder's default texts.
        if (strings == null) {
            strings = ScanLineOverlayStrings.createDefault(activity);
        }
        // Kept in a field because createTorchController later takes the torch drawables from it;
        // calling that method before this one would dereference a null field.
        resources = new ScanLineOverlayResources(activity, themeResourceId);
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.mb_overlay_blink_card, root, false);

        TextSwitcher statusTextSwitcher = layout.findViewById(R.id.scanInstructionsTv);
        StatusTextStyler statusTextStyler = new StatusTextStyler.Default(resources.instructionsTextAppearance);
        statusTextManager = new StatusTextManager(statusTextSwitcher, statusTextStyler);
        statusTextManager.setShouldAnimate(true);
        View flipCardView = layout.findViewById(R.id.flipCardView);
        flipManager = new FlipManager(flipCardView);

        BlinkidCameraOverlay scanFrameLayout = (BlinkidCameraOverlay) layout.findViewById(R.id.scan_frame_layout);
        // show the Microblink ad unless the right to remove it is granted
        if (!RightsManager.isInitialized()
                || !RightsManager.hasRight(Right.ALLOW_REMOVE_BLINK_CARD_OVERLAY)) {
            scanFrameLayout.setMicroblinkAdVisibility(View.VISIBLE);
        }

        scanLineAnimator = new DefaultScanLineAnimator(scanFrameLayout);

        View topContainer = layout.findViewById(R.id.top_buttons_container);
        // The top bar only fits system windows while its buttons are shown.
        topContainer.setFitsSystemWindows(showBackButton);

        View backButton = layout.findViewById(R.id.defaultBackButton);
        if (!showBackButton) {
            backButton.setVisibility(View.GONE);
        } else {
            ((ImageView) backButton).setImageDrawable(resources.exitScanDrawable);
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.onBackPressed();
                }
            });
        }

        torchButton = layout.findViewById(R.id.defaultTorchButton);
        // The torch button follows the same flag as the back button; once hidden, the field is set
        // to null, so createTorchController hands null to TorchController.setup.
        if (!showBackButton) {
            torchButton.setVisibility(View.GONE);
            torchButton = null;
        } else {
            torchButton.setVisibility(View.VISIBLE);
        }

        View toolbarSpace = layout.findViewById(R.id.toolbarSpace);
        if (toolbarSpace != null) {
            // The null check allows layouts that have no toolbarSpace view; where it exists, it is
            // visible only while the buttons are hidden.
            toolbarSpace.setVisibility(showBackButton ? View.GONE : View.VISIBLE);
        }

        return layout;
    }

    @Override
    public TorchController createTorchController(RecognizerRunnerView view) {
        // create torch controller
        TorchController torchController = new TorchController();
        // The off drawable comes before the on drawable, in the order setup takes them.
        torchController.setup(torchButton, view, resources.torchOffDrawable, resources.torchOnDrawable);
        return torchController;
    }

    @Override
    public void onFirstSideScanStarted() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // set correct side text
                statusTextManager.updateStatusImmediately(strings.frontSideInstructions);
                // The animation starts only after the front-side text is set, within the same
                // posted task.
                scanLineAnimator.onScanStart();
            }
        });
    }

    @Override
    public void onSecondSideScanStarted() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // empty the scan status layout
                statusTextManager.updateStatusImmediately("");

                // trigger flip animation
                long delay = flipManager.flipToBackSide();

                // add new text after flip animation ends
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs after the delay returned by flipToBackSide; for example, a return
                        // of 400 shows the back-side text 400 ms after the instructions were
                        // cleared, so the text does not change during the flip.
                        statusTextManager.updateStatusImmediately(strings.backSideInstructions);
                    }
                }, delay);
            }
        });
    }

    @Override
    public void onScanningPaused() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The null check covers a pause that arrives before createLayout has built the
                // animator.
                if (scanLineAnimator != null) {
                    scanLineAnimator.onScanPause();
                }
            }
        });
    }

    @Override
    public void onScanningResumed() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The same guard applies to a resume that arrives before the layout exists.
                if (scanLineAnimator != null) {
                    scanLineAnimator.onScanResume();
                }
            }
        });
    }


}
