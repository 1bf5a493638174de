package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import com.dramevik.mobileid.internal.credentials.CredentialsHolder;
import com.dramevik.mobileid.sdk.core.config.Settings;
import com.dramevik.mobileid.sdk.core.system.AccessibilityProvider;
import com.dramevik.mobileid.sdk.di.DependenciesStore;
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.GetAccessibilityDialogConditionUseCase;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcProcessHandler;
import com.dramevik.testing.TestDoubles;
import com.dramevik.testing.TestKoin;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The NFC tutorial for an unknown chip location composes its screen into the tutorial layout; the scan tips dialog
 * opens when the user has no credentials yet, and not when credentials exist and accessibility is off.
 */
@RunWith(RobolectricTestRunner.class)
public class NfcTutorialLocationUnknownFragmentTest {
    private KoinApplication koin;

    @After
    public void stopKoin() {
        ShadowLooper.idleMainLooper();
        koin.close();
    }

    private FragmentActivity show(List<?> credentials) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CredentialsHolder holder = (CredentialsHolder) Proxy.newProxyInstance(CredentialsHolder.class.getClassLoader(),
                new Class<?>[] {CredentialsHolder.class}, (p, m, a) -> credentials);
        Module module = new Module(false);
        TestKoin.single(module, NfcProcessHandler.class, TestDoubles.untouched(NfcProcessHandler.class));
        TestKoin.single(module, GetAccessibilityDialogConditionUseCase.class, new GetAccessibilityDialogConditionUseCase(
                holder, TestDoubles.untouched(Settings.class), new AccessibilityProvider(app)));
        koin = KoinApplication.Companion.init().modules(module);
        DependenciesStore.INSTANCE.initialize(koin.getKoin());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NfcTutorialLocationUnknownFragment fragment = new NfcTutorialLocationUnknownFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        ComposeView screen = fragment.requireView().findViewById(R.id.nfcTutorialScan);
        assertTrue(screen.isAttachedToWindow() && screen.getChildCount() > 0);
        return activity;
    }

    @Test
    public void withoutCredentialsTheScanTipsDialogOpens() throws Exception {
        FragmentActivity activity = show(Collections.emptyList());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("TutorialScanNFCTipsDialog"));
    }

    @Test
    public void withCredentialsAndAccessibilityOffNoTipsDialog() throws Exception {
        FragmentActivity activity = show(Collections.singletonList(new Object()));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("TutorialScanNFCTipsDialog"));
    }
}
