package com.dramevik.biometricsdkuiextensions.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.model.KeyPath;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dramevik.biometricsdkuiextensions.R;
import com.dramevik.biometricsdkuiextensions.model.common.extensions.face.passivevideo.ExtensionKtKt;
import com.dramevik.biometricsdkuiextensions.scene.fingercapture.FingerCaptureSceneController;
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.PulseAnimationSettingsBuilder;
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.TargetSettingsBuilder;
import com.dramevik.biometricsdkuiextensions.settings.face.passivevideo.SettingsDSLKt;
import com.dramevik.biometricsdkuiextensions.settings.finger.FingerCaptureSettingsBuilder;
import com.dramevik.biometricsdkuiextensions.settings.finger.FingerSceneSettingsBuilder;
import com.dramevik.biometricsdkuiextensions.settings.finger.ProgressBarSettingsBuilder;
import com.dramevik.biometricsdkuiextensions.ui.addons.CircularPulseView;
import com.dramevik.biometricsdkuiextensions.ui.scene.target.Target;
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView;

import kotlin.Unit;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The capture scenes take their look from the SDK's settings: the face preparation screen, the finger layout with its
 *  timed progress bar, and the join-the-points pointer's pulse and targets. */
@RunWith(RobolectricTestRunner.class)
public class CaptureScenesTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SceneView scene = new SceneView(activity);

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void passiveVideoSettingsColourThePreparationScreenAndLowerTheFeedback() {
        activity.setContentView(scene);
        // The face scene controllers stop at a hidden class name (FaceCaptureSceneController.kt:228), so the
        // settings are handed to the scene as their constructor does.
        scene.applySettings(SettingsDSLKt.passiveVideoCaptureSettings(capture -> {
            ExtensionKtKt.scene(capture, face -> {
                ExtensionKtKt.preparationScene(face, preparation -> {
                    preparation.setBackgroundColor(Color.BLUE);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }).getSceneSettings());
        idle();

        assertEquals(Color.BLUE, ((ColorDrawable) scene.findViewById(R.id.preparationRoot).getBackground()).getColor());
        // Lowering the feedback is the step after the preparation screen has taken all its colours.
        assertEquals(90, scene.findViewById(R.id.feedbackLayout).getPaddingTop());
    }

    private void fingerScene(boolean showBar, Long seconds) {
        ProgressBarSettingsBuilder bar = new ProgressBarSettingsBuilder();
        bar.setShow(showBar);
        bar.setDuration(seconds);
        FingerSceneSettingsBuilder finger = new FingerSceneSettingsBuilder();
        finger.setProgressBar(bar.build());
        FingerCaptureSettingsBuilder capture = new FingerCaptureSettingsBuilder();
        capture.setScene(finger.build());
        activity.setContentView(scene);
        new FingerCaptureSceneController(scene, capture.build()).start(() -> Unit.INSTANCE);
        idle();
    }

    @Test
    public void fingerSceneTimesItsProgressBarFromTheSettings() {
        fingerScene(true, 5L);
        assertEquals(View.VISIBLE, scene.findViewById(R.id.fingerProgressLayout).getVisibility());
        ProgressBar bar = scene.findViewById(R.id.fingerCaptureProgress);
        assertEquals(5000, bar.getMax());
        scene.updateFingerProgressBar(2500);
        idle();
        assertEquals(2500, bar.getProgress());
    }

    @Test
    public void theJoinThePointsPointerPulsesInCircles() {
        CircularPulseView pulse = new CircularPulseView(activity);
        new FrameLayout(activity).addView(pulse);
        pulse.applySettings(new PulseAnimationSettingsBuilder().build());
        pulse.passNeutralRadiusWithMargin(96f, 48f);
        pulse.singlePulse();
        assertEquals(2, pulse.getChildCount());
    }

    @Test
    public void theJoinThePointsTargetTakesTheColourOfItsState() throws InterruptedException {
        // an earlier test's animation loads, never delivered to it, would be handed out again
        LottieCompositionFactory.clearCache(activity);
        TargetSettingsBuilder settings = new TargetSettingsBuilder();
        settings.setNotSelectedSolidColor(0x80430099);
        Target target = new Target(activity);
        target.passSettings(settings.build());
        assertEquals(0x80, target.findViewById(R.id.backgroundImageSolidColor).getBackground().getAlpha());

        // its stability animation holds the layers that the settings colour: the selected fill and the progress; the
        // current target's mark has an animation to play
        LottieAnimationView stability = target.findViewById(R.id.progressStabilityAnimation);
        LottieAnimationView mark = target.findViewById(R.id.currentTargetAnimation);
        String[] coloured = {"Shape Layer 1", "Shape Layer 3"};
        // the animations are read on Lottie's own threads: wait in real time (SystemClock.sleep only moves the
        // simulated clock)
        for (int i = 0; i < 2000 && (mark.getComposition() == null
                || Arrays.stream(coloured).anyMatch(layer -> stability.resolveKeyPath(new KeyPath(layer, "**")).isEmpty())); i++, Thread.sleep(5)) idle();
        for (String layer : coloured) {
            assertFalse(layer + " among " + stability.resolveKeyPath(new KeyPath("**")),
                    stability.resolveKeyPath(new KeyPath(layer, "**")).isEmpty());
        }
        assertNotNull(mark.getComposition());
    }

    @Test
    public void fingerProgressBarIsHiddenWhenSwitchedOffOrUntimed() {
        fingerScene(false, 5L);
        assertEquals(View.GONE, scene.findViewById(R.id.fingerProgressLayout).getVisibility());
        fingerScene(true, null);
        assertEquals(View.GONE, scene.findViewById(R.id.fingerProgressLayout).getVisibility());
    }

    @Test
    public void captureDelayShowsTheTimeLeft() {
        activity.setContentView(scene);
        scene.showCaptureDelay(75, R.string.capture_delay_message);
        assertTrue(((TextView) scene.findViewById(R.id.captureDelayText)).getText().toString().endsWith("01:15"));
    }
}
