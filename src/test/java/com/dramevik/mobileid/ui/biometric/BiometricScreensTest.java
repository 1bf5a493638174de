package com.dramevik.mobileid.ui.biometric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.biometric.BiometricManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.Navigation;

import com.dortavan.eid.R;
import com.dortavan.eid.di.KoinModulesKt;
import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mid.unlock.UnlockError;
import com.dramevik.mid.unlock.UnlockSuccess;
import com.dramevik.mid.unlock.app.UnlockAppEvent;
import com.dramevik.mid.unlock.biometric.BiometricService;
import com.dramevik.mobileid.analytics.Analytics;
import com.dramevik.mobileid.analytics.BioSdkResultEventSender;
import com.dramevik.mobileid.analytics.events.UnlockEvent;
import com.dramevik.mobileid.common.configuration.Settings;
import com.dramevik.mobileid.common.events.LiveDataEvent;
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider;
import com.dramevik.mobileid.common.sdk.ResourcesProvider;
import com.dramevik.mobileid.core.navigation.NavigationCommand;
import com.dramevik.mobileid.pinmanagement.pinsuccess.PinFlowSuccessActivity;
import com.dramevik.mobileid.ui.biometric.BiometricUnlockListener.BiometricsCommand;
import com.dramevik.mobileid.ui.biometric.enrollment.BiometricEnrollViewModel;
import com.dramevik.mobileid.ui.biometric.settings.BiometricSettingsActivity;
import com.dramevik.mobileid.ui.biometric.settings.BiometricSettingsFragmentDirections;
import com.dramevik.mobileid.ui.biometric.settings.BiometricSettingsViewModel;
import com.dramevik.testing.TestKoin;
import com.dramevik.testing.TestSettings;

import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

/** Biometric unlock settings and enrolment: the settings host, turning biometrics on through the prompt, off at once, and
 *  the prompt's errors. */
@RunWith(RobolectricTestRunner.class)
public class BiometricScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Settings settings = new TestSettings(() -> "user-1", null, null, null);
    private BiometricService biometrics;
    private UnlockAppEvent unlockAppEvent;

    @Before
    public void setUp() {
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(android.hardware.biometrics.BiometricManager.class)))
                .setCanAuthenticate(true);
        biometrics = new BiometricService(new InMemoryCache(), BiometricManager.from(app));
        Analytics analytics = new Analytics() {
            @Override public void tagScreen(String screenName) { }
            @Override public void tagEvent(String eventName, Map<String, String> attributes) { }
            @Override public void updatePushToken(String token) { }
        };
        unlockAppEvent = new UnlockAppEvent(new UnlockEvent(settings, analytics),
                new BioSdkResultEventSender(settings, analytics, new InMemoryCache()));
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static <T> T last(LiveData<LiveDataEvent<T>> events) {
        shadowOf(Looper.getMainLooper()).idle();
        return events.getValue() == null ? null : events.getValue().peekContent();
    }

    /** More's biometric settings host opens on its settings screen (its navigation host exists when onCreate looks it up). */
    @Test
    public void theSettingsHostOpensOnTheSettingsScreen() {
        Module doubles = new Module(false);
        TestKoin.single(doubles, Settings.class, settings);
        TestKoin.single(doubles, ResourcesProvider.class, new AndroidResourcesProvider(app));
        TestKoin.single(doubles, BiometricService.class, biometrics);
        TestKoin.single(doubles, UnlockAppEvent.class, unlockAppEvent);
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

    @Test
    public void settingsEnableThroughThePromptAndDisableAtOnce() {
        BiometricSettingsViewModel off = new BiometricSettingsViewModel(biometrics, new AndroidResourcesProvider(app), unlockAppEvent);
        assertEquals(app.getString(R.string.mid_wl_biometric_enable_header), off.getHeader());
        off.primaryButtonAction();
        BiometricUnlockListener listener = off.getBiometricUnlockListener();
        assertSame(BiometricsCommand.ShowBiometricsPrompt.INSTANCE, last(listener.getBiometricsEmitter()));

        listener.success(new UnlockSuccess(0, -1, ""));
        assertTrue(biometrics.isEnabled());
        assertEquals(NavigationCommand.FinishFlow.INSTANCE, last(listener.getNavigationCommands()));

        BiometricSettingsViewModel on = new BiometricSettingsViewModel(biometrics, new AndroidResourcesProvider(app), unlockAppEvent);
        assertEquals(app.getString(R.string.mid_wl_biometric_disable_header), on.getHeader());
        on.primaryButtonAction();
        assertFalse(biometrics.isEnabled());
        assertEquals(NavigationCommand.FinishFlow.INSTANCE, last(on.getNavigationCommands()));
        assertNull(last(on.getBiometricUnlockListener().getBiometricsEmitter()));
    }

    @Test
    public void promptErrorsAskToEnrolOrOpenTheFailureScreenAndLeaveBiometricsOff() {
        BiometricSettingsViewModel settings = new BiometricSettingsViewModel(biometrics, new AndroidResourcesProvider(app), unlockAppEvent);
        BiometricUnlockListener listener = settings.getBiometricUnlockListener();
        biometrics.enable();

        listener.failure(new UnlockError.BiometricError(11, "No biometrics enrolled"));
        assertSame(BiometricsCommand.NoBiometricEnrolled.INSTANCE, last(listener.getBiometricsEmitter()));
        assertNull(last(listener.getNavigationCommands()));
        assertFalse(biometrics.isEnabled());

        listener.failure(new UnlockError.BiometricError(7, "Locked"));
        assertEquals(new NavigationCommand.To(BiometricSettingsFragmentDirections.Companion.toFailureScreen()),
                last(listener.getNavigationCommands()));
    }

    @Test
    public void enrolmentSuccessOrSkipGoesOnToTheEndOfThePinFlow() {
        BiometricEnrollViewModel enroll = new BiometricEnrollViewModel(biometrics, unlockAppEvent);
        NavigationCommand end = new NavigationCommand.ToFlow<>(PinFlowSuccessActivity.class, true);
        enroll.secondaryButtonAction();
        assertEquals(end, last(enroll.getNavigationCommands()));
        assertFalse(biometrics.isEnabled());

        enroll.getBiometricUnlockListener().success(new UnlockSuccess(0, -1, ""));
        assertTrue(biometrics.isEnabled());
        assertEquals(end, last(enroll.getBiometricUnlockListener().getNavigationCommands()));
    }
}
