package com.dramevik.mobileid.shareid.opticalinspection.ui.engagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dortavan.eid.R;
import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mid.issuancerepository.CredentialsAdapter;
import com.dramevik.mid.issuancerepository.CredentialsProvider;
import com.dramevik.mid.sdk.MidSdkIntegration;
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider;
import com.dramevik.mobileid.shareid.iso.ui.IsoSessionViewModel;
import com.dramevik.mobileid.shareid.iso.ui.engagement.IsoEngagementViewModel;
import com.dramevik.mobileid.shareid.model.ShareIdDialogDisplayedCheck;
import com.dramevik.mobileid.shareid.opticalinspection.OpticalInspectionModule;
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo;
import com.dramevik.testing.TestDoubles;
import com.dramevik.testing.TestKoin;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The optical inspection engagement screen, hosted in an activity with the share flow's session: it shows its loader
 * while the engagement starts, with no code yet and the flow still open. The engagement then needs the credential from
 * the SDK, where the program stops at hidden class names (CredentialsProvider.kt:41); here the provider is a double
 * built without its SDK or logger, so the lookup fails at once and the test goes no further.
 */
@RunWith(RobolectricTestRunner.class)
public class OpticalInspectionEngagementFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Throwable[] stopped = new Throwable[1];
    private final Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();

    @After
    public void stopKoin() {
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void showsTheLoaderWhileTheEngagementStarts() throws Exception {
        CredentialsAdapter adapter = TestDoubles.untouched(CredentialsAdapter.class);
        CredentialsProvider credentials = TestDoubles.untouched(CredentialsProvider.class);
        MidSdkIntegration sdk = TestDoubles.untouched(MidSdkIntegration.class);
        ShareIdDialogDisplayedCheck dialogShown = new ShareIdDialogDisplayedCheck(new InMemoryCache());
        dialogShown.setDisplayed();
        Module module = new Module(false);
        TestKoin.single(module, ShareIdDialogDisplayedCheck.class, dialogShown);
        TestKoin.factory(module, IsoSessionViewModel.class, (s, p) -> new IsoSessionViewModel("mDL", "US-AZ"));
        TestKoin.factory(module, IsoEngagementViewModel.class, (s, p) -> new IsoEngagementViewModel(p.get(0),
                new AndroidResourcesProvider(app), p.get(1), adapter, credentials, sdk));
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init()
                .modules(Arrays.asList(module, OpticalInspectionModule.INSTANCE.module())));
        // The failed engagement ends up here instead of in the looper.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> stopped[0] = e);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), new NavController(activity));
        OpticalInspectionEngagementFragment fragment = new OpticalInspectionEngagementFragment();
        fragment.setArguments(new CredentialBaseInfo("credential-1", "Driver License").toBundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        for (int i = 0; i < 1000 && stopped[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();

        View view = fragment.requireView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.loaderView).getVisibility());
        assertNull(((ImageView) view.findViewById(R.id.qrcodeImage)).getDrawable());
        assertEquals(Boolean.TRUE, fragment.getIsoEngagementViewModel().getLoaderVisible().getValue());
        assertNull(fragment.getIsoEngagementViewModel().getNavigationCommands().getValue());
        assertFalse(activity.isFinishing());
        // The engagement went on to ask the SDK for the credential, where the double ends it.
        assertTrue(Arrays.stream(stopped[0].getStackTrace())
                .anyMatch(frame -> frame.getClassName().startsWith(CredentialsProvider.class.getName())));
    }
}
