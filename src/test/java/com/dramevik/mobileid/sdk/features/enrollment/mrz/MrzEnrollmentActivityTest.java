package com.dramevik.mobileid.sdk.features.enrollment.mrz;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.dramevik.mobileid.internal.credentials.CredentialsHolder;
import com.dramevik.mobileid.sdk.core.config.Settings;
import com.dramevik.mobileid.sdk.core.system.AccessibilityProvider;
import com.dramevik.mobileid.sdk.di.DependenciesStore;
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.GetAccessibilityDialogConditionUseCase;
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.MrzEnrollmentActivity;
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial.MrzTutorialScanDocumentFragment;
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial.MrzTutorialWelcomeFragment;
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial.MrzTutorialWelcomeFragmentDirections;
import com.dramevik.testing.TestKoin;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The MRZ enrolment host opens its graph on the welcome tutorial, whose "next" action leads to the scan tutorial. */
@RunWith(RobolectricTestRunner.class)
public class MrzEnrollmentActivityTest {
    private KoinApplication koin;

    @SuppressWarnings("unchecked")
    private static <T> T empty(Class<T> type) {
        // Every call answers an empty list: no credentials, so the welcome screen shows the scan tips.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> Collections.emptyList());
    }

    @Before
    public void startKoin() {
        GetAccessibilityDialogConditionUseCase accessibility = new GetAccessibilityDialogConditionUseCase(
                empty(CredentialsHolder.class), empty(Settings.class), new AccessibilityProvider(RuntimeEnvironment.getApplication()));
        Module module = new Module(false);
        TestKoin.factory(module, GetAccessibilityDialogConditionUseCase.class, (s, p) -> accessibility);
        koin = KoinApplication.Companion.init().modules(module);
        DependenciesStore.INSTANCE.initialize(koin.getKoin());
    }

    @After
    public void stopKoin() {
        koin.close();
    }

    @Test
    public void startsOnTheWelcomeTutorialAndNextOpensTheScanTutorial() {
        MrzEnrollmentActivity activity = Robolectric.buildActivity(MrzEnrollmentActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_mrz_enrollment);
        assertTrue(shown(host) instanceof MrzTutorialWelcomeFragment);

        host.getNavController().navigate(MrzTutorialWelcomeFragmentDirections.Companion.toScanDocumentTutorial());
        ShadowLooper.idleMainLooper();
        assertTrue(shown(host) instanceof MrzTutorialScanDocumentFragment);
    }

    private static Fragment shown(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
