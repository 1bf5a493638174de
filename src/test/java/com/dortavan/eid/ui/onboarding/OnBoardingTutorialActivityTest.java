package com.dortavan.eid.ui.onboarding;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;
import com.dortavan.eid.R;
import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mobileid.analytics.Analytics;
import com.dramevik.mobileid.analytics.events.ScreenEvent;
import com.dramevik.mobileid.analytics.events.TutorialEvent;
import com.dramevik.mobileid.common.configuration.*;
import com.dramevik.mobileid.common.configuration.model.ApplicationConfiguration;
import com.dramevik.mobileid.common.configuration.model.ConfigurationProvider;
import com.dramevik.testing.TestSettings;
import com.google.gson.Gson;
import com.dramevik.testing.TestKoin;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.*;
import org.koin.core.module.Module;
import org.robolectric.*;

/** Onboarding: the tutorial shows the configured steps in order; back steps back, and back on the first step closes it. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTutorialActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();

    @Before
    public void startKoin() {
        ApplicationConfiguration configuration = new Gson().fromJson(
                "{\"plugins\":{\"tutorialScreens\":[\"ItsTheFeatureImageStep\",\"ItsYouAndOnlyYouImageStep\"]}}", ApplicationConfiguration.class);
        ConfigurationProvider provider = () -> configuration;
        Analytics analytics = new Analytics() {
            @Override public void tagScreen(String screen) { events.add(screen); }
            @Override public void tagEvent(String tag, Map<String, String> attributes) { events.add(tag); }
            @Override public void updatePushToken(String token) { }
        };
        Settings settings = new TestSettings(null, null, null, null);
        Module module = new Module(false);
        TestKoin.single(module, OnBoardingTutorialSteps.class, new OnBoardingTutorialSteps(provider, app));
        TestKoin.single(module, TutorialEvent.class, new TutorialEvent(settings, analytics, new InMemoryCache()));
        TestKoin.single(module, ScreenEvent.class, new ScreenEvent(analytics));
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static String shownHeader(OnBoardingTutorialActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout).requireView()
                .findViewById(R.id.header_text)).getText().toString();
    }

    @Test
    public void stepsFollowTheConfigurationAndBackFromTheFirstClosesTheTutorial() {
        OnBoardingTutorialActivity activity = Robolectric.buildActivity(OnBoardingTutorialActivity.class).setup().get();
        assertEquals(Collections.singletonList("Begin Tutorial"), events);
        assertEquals(app.getString(R.string.mid_wl_on_boarding_its_the_future_header), shownHeader(activity));

        activity.findViewById(R.id.next_button).performClick();
        assertEquals(app.getString(R.string.mid_wl_on_boarding_its_you_and_only_you_header), shownHeader(activity));

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(app.getString(R.string.mid_wl_on_boarding_its_the_future_header), shownHeader(activity));
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
