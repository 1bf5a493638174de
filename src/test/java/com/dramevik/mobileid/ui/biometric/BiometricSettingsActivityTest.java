package com.dramevik.mobileid.ui.biometric;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.biometric.BiometricManager;
import androidx.navigation.Navigation;

import com.dortavan.eid.R;
import com.dortavan.eid.di.KoinModulesKt;
import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mid.unlock.app.UnlockAppEvent;
import com.dramevik.mid.unlock.biometric.BiometricService;
import com.dramevik.mobileid.analytics.Analytics;
import com.dramevik.mobileid.analytics.BioSdkResultEventSender;
import com.dramevik.mobileid.analytics.events.UnlockEvent;
import com.dramevik.mobileid.common.configuration.Settings;
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider;
import com.dramevik.mobileid.common.sdk.ResourcesProvider;
import com.dramevik.mobileid.ui.biometric.settings.BiometricSettingsActivity;
import com.dramevik.testing.TestKoin;
import com.dramevik.testing.TestSettings;

import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** More's biometric settings host opens on its settings screen (its navigation host exists when onCreate looks it up). */
@RunWith(RobolectricTestRunner.class)
public class BiometricSettingsActivityTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void opensOnTheSettingsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Settings settings = new TestSettings(() -> "user-1", null, null, null);
        Analytics analytics = new Analytics() {
            @Override public void tagScreen(String screenName) { }
            @Override public void tagEvent(String eventName, Map<String, String> attributes) { }
            @Override public void updatePushToken(String token) { }
        };
        Module doubles = new Module(false);
        TestKoin.single(doubles, Settings.class, settings);
        TestKoin.single(doubles, ResourcesProvider.class, new AndroidResourcesProvider(app));
        TestKoin.single(doubles, BiometricService.class, new BiometricService(new InMemoryCache(), BiometricManager.from(app)));
        TestKoin.single(doubles, UnlockAppEvent.class, new UnlockAppEvent(new UnlockEvent(settings, analytics),
                new BioSdkResultEventSender(settings, analytics, new InMemoryCache())));
        KoinApplication koinApplication = KoinApplication.Companion.init();
        KoinExtKt.androidContext(koinApplication, app);
        koinApplication.modules(Arrays.asList(KoinModulesKt.getMainModule(), doubles));
        GlobalContext.INSTANCE.startKoin(koinApplication);

        BiometricSettingsActivity activity = Robolectric.buildActivity(BiometricSettingsActivity.class).setup().get();

        assertEquals(R.id.biometricSettingsFragment, Navigation.findNavController(activity, R.id.navHostBiometricSettingsFragment)
                .getCurrentDestination().getId());
        assertEquals(app.getString(R.string.mid_wl_biometric_enable_header),
                ((TextView) activity.findViewById(R.id.header)).getText().toString());
    }
}
