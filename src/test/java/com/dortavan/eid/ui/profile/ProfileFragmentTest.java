package com.dortavan.eid.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dortavan.eid.R;
import com.dramevik.mid.issuancerepository.CredentialsAdapter;
import com.dramevik.mobileid.common.sdk.AndroidOrientationProvider;
import com.dramevik.mobileid.common.session.SessionManager;
import com.dramevik.mobileid.privacy.permission.state.PrivacyController;
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerAction;
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerItem;
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerType;
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerViewModel;
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerVisibilityController;
import com.dramevik.testing.TestDoubles;
import com.dramevik.testing.TestKoin;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile screen, hosted in a plain activity: it shows the screen's banner and loads the profile behind its
 * loading overlay. The wallet can't start here (hidden class names): its failure comes as the third party error
 * toast, and the overlay goes away.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    @Before
    public void startKoin() throws Exception {
        SessionManager session = new SessionManager();
        CredentialsAdapter wallet = TestDoubles.untouched(CredentialsAdapter.class);
        BannerVisibilityController portrait = new BannerVisibilityController(
                new AndroidOrientationProvider(RuntimeEnvironment.getApplication()));
        Module module = new Module(false);
        TestKoin.single(module, SessionManager.class, session);
        TestKoin.single(module, PrivacyController.class, new PrivacyController(session));
        TestKoin.factory(module, ProfileViewModel.class, (scope, params) -> new ProfileViewModel(wallet));
        TestKoin.factory(module, BannerViewModel.class, (scope, params) -> new BannerViewModel(
                () -> Collections.singletonList(new BannerItem("Renew your ID", BannerAction.Empty.INSTANCE, "",
                        BannerAction.Empty.INSTANCE, "", BannerType.SINGLE_LINE)), portrait));
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void showsTheBannerAndTheLoadFailure() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProfileFragment fragment = new ProfileFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The wallet fails on an IO thread; its failure comes back to the main thread.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }

        TextView banner = fragment.requireView().findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Renew your ID", banner.getText().toString());
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.profile_loading_layout).getVisibility());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
