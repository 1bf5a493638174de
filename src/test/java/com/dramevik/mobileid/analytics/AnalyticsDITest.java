package com.dramevik.mobileid.analytics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dramevik.mobileid.analytics.events.ScreenEvent;
import com.dramevik.testing.TestKoin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Analytics as the app's Koin modules wire it (AnalyticsDI, loaded by DI.kt): the events share one Analytics, the
 * Localytics client, which is set up when the first event is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsDITest {

    @Before
    public void start() {
        LocalyticsInitializer.Companion.setInitialized(false);
        KoinApplication app = KoinApplication.Companion.init();
        KoinExtKt.androidContext(app, RuntimeEnvironment.getApplication());
        app.modules(AnalyticsDI.INSTANCE.modules());
        GlobalContext.INSTANCE.startKoin(app);
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        LocalyticsInitializer.Companion.setInitialized(false);
    }

    @Test
    public void firstScreenEventSetsUpLocalytics() {
        Analytics analytics = TestKoin.get(Analytics.class);
        assertTrue(analytics instanceof ExternalAnalytics);
        assertSame(analytics, TestKoin.get(Analytics.class));
        assertFalse(LocalyticsInitializer.Companion.getInitialized());

        TestKoin.get(ScreenEvent.class).shown("Main");
        assertTrue(LocalyticsInitializer.Companion.getInitialized());
    }
}
