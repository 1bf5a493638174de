package com.dramevik.mobileid.common.ui.binding;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The animations that the Real ID tutorial steps and the onboarding's animated steps name load (a missing one threw). */
@RunWith(RobolectricTestRunner.class)
public class LottieAnimationsTest {

    @Test
    public void theNamedAnimationsLoad() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] names = {"default_document_scan_tutorial_animation", "just_passport_animation", "scan_passport_animation",
                "your_online_key_welcome_animation", "you_are_secure_welcome_animation",
                "its_you_and_only_you_welcome_animation"};
        for (String name : names) {
            LottieAnimationView view = new LottieAnimationView(activity);
            LottieBindingAdaptersKt.loadAnimation(view, "lottie/" + name + ".json");
            for (int i = 0; i < 1000 && view.getComposition() == null; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            assertNotNull(name, view.getComposition());
        }
    }
}
