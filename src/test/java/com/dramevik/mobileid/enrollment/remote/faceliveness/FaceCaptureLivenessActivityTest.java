package com.dramevik.mobileid.enrollment.remote.faceliveness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mobileid.enrollment.remote.faceliveness.api.RemoteFaceLivenessApiLifecycle;
import com.dramevik.mobileid.enrollment.remote.faceliveness.internal.AccessibilityHostFragment;
import com.dramevik.mobileid.enrollment.remote.faceliveness.internal.DevicePositionTutorialFragment;
import com.dramevik.mobileid.enrollment.remote.faceliveness.internal.errors.FirstAttemptErrorFragment;
import com.dramevik.mobileid.enrollment.remote.faceliveness.internal.errors.GeneralErrorFragment;
import com.dramevik.mobileid.enrollment.remote.faceliveness.internal.errors.NextAttemptErrorFragment;
import com.dramevik.mobileid.enrollment.remote.facelivenessplugin.R;
import com.dramevik.mobileid.enrollment.remote_face_liveness_plugin.NavigateToCaptureAction;
import com.dramevik.mobileid.internal.credentials.CredentialsHolder;
import com.dramevik.mobileid.sdk.core.config.Settings;
import com.dramevik.mobileid.sdk.core.system.AccessibilityProvider;
import com.dramevik.mobileid.sdk.di.DependenciesStore;
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.GetAccessibilityDialogConditionUseCase;
import com.dramevik.mobileid.sdk.features.enrollment.core.cache.EnrollmentCacheProvider;
import com.dramevik.testing.TestDoubles;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The liveness host opens the device position tutorial when no capture failed, else the error screen that
 *  fits the failure, counted in the enrollment cache: the first liveness failure gives the first attempt
 *  error, the second the next attempt error, whose Back asks to cancel, and any other capture error the general
 *  error. */
@RunWith(RobolectricTestRunner.class)
public class FaceCaptureLivenessActivityTest {
    private KoinApplication koin;
    private final InMemoryCache cache = new InMemoryCache();

    @SuppressWarnings("unchecked")
    private static <T> T empty(Class<T> type) {
        // Every call answers an empty list: a wallet with no credentials.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> Collections.emptyList());
    }

    @Before
    public void startKoin() throws Exception {
        Module module = new Module(false);
        EnrollmentCacheProvider cacheProvider = () -> cache;
        TestKoin.single(module, EnrollmentCacheProvider.class, cacheProvider);
        // Asked only when the user retries or cancels.
        TestKoin.single(module, RemoteFaceLivenessApiLifecycle.class, TestDoubles.untouched(RemoteFaceLivenessApiLifecycle.class));
        CredentialsHolder credentials = empty(CredentialsHolder.class);
        TestKoin.single(module, CredentialsHolder.class, credentials);
        TestKoin.single(module, GetAccessibilityDialogConditionUseCase.class, new GetAccessibilityDialogConditionUseCase(
                credentials, TestDoubles.untouched(Settings.class), new AccessibilityProvider(RuntimeEnvironment.getApplication())));
        koin = KoinApplication.Companion.init().modules(module);
        DependenciesStore.INSTANCE.initialize(koin.getKoin());
    }

    @After
    public void stopKoin() {
        koin.close();
    }

    @Test
    public void withoutErrorStartsOnTheDevicePositionTutorialWhichLeadsToTheAccessibilityStep() {
        NavHostFragment host = start(null);
        assertTrue(shown(host) instanceof DevicePositionTutorialFragment);
        host.getNavController().navigate(new NavigateToCaptureAction("session-1", "PASSIVE", true, 3));
        ShadowLooper.idleMainLooper();
        assertTrue(shown(host) instanceof AccessibilityHostFragment);
    }

    @Test
    public void livenessFailuresOpenTheFirstThenTheNextAttemptError() {
        Fragment first = shown(start("LIVENESS_CHECK"));
        assertTrue(first instanceof FirstAttemptErrorFragment);
        assertEquals("1", cache.get("REMOTE_FACE_LIVENESS_COUNTER"));
        NavHostFragment host = start("LIVENESS_CHECK");
        assertTrue(shown(host) instanceof NextAttemptErrorFragment);
        assertEquals("true", cache.get("ONE_RETRY_LEFT_COUNTER"));
        // Back asks whether to cancel the enrollment, as on the other error screens.
        host.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anotherCaptureErrorOpensTheGeneralErrorAndClearsTheCounters() {
        cache.set("REMOTE_FACE_LIVENESS_COUNTER", "1");
        assertTrue(shown(start("CAPTURE_TIMEOUT")) instanceof GeneralErrorFragment);
        assertEquals(null, cache.get("REMOTE_FACE_LIVENESS_COUNTER"));
    }

    private NavHostFragment start(String errorType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceCaptureLivenessActivity.class)
                .putExtra("sessionId", "session-1")
                .putExtra("livenessType", "PASSIVE")
                .putExtra("errorType", errorType)
                .putExtra("errorCodes", new String[] {"REF-42"});
        FaceCaptureLivenessActivity activity = Robolectric.buildActivity(FaceCaptureLivenessActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_remote_use_case_liveness);
    }

    private static Fragment shown(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
