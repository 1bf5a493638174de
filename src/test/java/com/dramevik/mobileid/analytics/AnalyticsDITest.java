package com.dramevik.mobileid.analytics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dramevik.mobileid.analytics.events.ScreenEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Analytics as the app's Koin modules wire it (AnalyticsDI, loaded by DI.kt): the events share one Analytics, the
 * Localytics client, which is set up when the first event is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsDITest {

    private Koin koin;

    @Before
    public void start() {
        LocalyticsInitializer.Companion.setInitialized(false);
        KoinApplication app = KoinApplication.Companion.init();
        KoinExtKt.androidContext(app, RuntimeEnvironment.getApplication());
        app.modules(AnalyticsDI.INSTANCE.modules());
        koin = GlobalContext.INSTANCE.startKoin(app).getKoin();
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        LocalyticsInitializer.Companion.setInitialized(false);
    }

    private <T> T get(Class<T> type) {
        return koin.get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @Test
    public void firstScreenEventSetsUpLocalytics() {
        Analytics analytics = get(Analytics.class);
        assertTrue(analytics instanceof ExternalAnalytics);
        assertSame(analytics, get(Analytics.class));
        assertFalse(LocalyticsInitializer.Companion.getInitialized());

        get(ScreenEvent.class).shown("Main");
        assertTrue(LocalyticsInitializer.Companion.getInitialized());
    }
}
