package com.dramevik.mobileid.remoterenewal.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mid.unlock.LockoutManager;
import com.dramevik.mid.unlock.UnlockFeatureStatus;
import com.dramevik.mobileid.common.http.Json;
import com.dramevik.mobileid.common.listener.LifecycleListener;
import com.dramevik.mobileid.remoterenewal.R;
import com.dramevik.mobileid.remoterenewal.repository.RemoteRenewalRepository;
import com.dramevik.mobileid.remoterenewal.repository.RemoteRenewalStorage;
import com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel;
import com.dramevik.mobileid.remoterenewal.ui.informationscreen.RemoteRenewalInformationViewModel;
import com.dramevik.mobileid.remoterenewal.ui.replace.informationscreen.RemoteReplaceInformationViewModel;
import com.dramevik.testing.TestKoin;
import com.dramevik.testing.TestSettings;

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
import org.robolectric.shadows.ShadowLooper;

/**
 * The remote renewal activity opens its graph on the information step, and "ready to renew" leads to the address step;
 * the replace activity's information screen leads there from its ready button.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteRenewalActivityTest {
    private final RemoteRenewalInformationViewModel information =
            new RemoteRenewalInformationViewModel(new TestSettings(() -> "user-1", null, null, null));

    @Before
    public void startKoin() {
        Application app = RuntimeEnvironment.getApplication();
        UnlockFeatureStatus available = continuation -> true;
        LockoutManager lockout = new LockoutManager(app, new InMemoryCache(), new LifecycleListener(), available);
        RemoteRenewalRepository repository = new RemoteRenewalRepository(
                new RemoteRenewalStorage(new InMemoryCache(), new Json(Collections.emptyMap())));
        Module module = new Module(false);
        TestKoin.single(module, LockoutManager.class, lockout);
        TestKoin.factory(module, RemoteRenewalInformationViewModel.class, (s, p) -> information);
        TestKoin.factory(module, RemoteReplaceInformationViewModel.class,
                (s, p) -> new RemoteReplaceInformationViewModel(new TestSettings(() -> "user-1", null, null, null)));
        TestKoin.factory(module, RemoteRenewalAddressViewModel.class, (s, p) -> new RemoteRenewalAddressViewModel(repository));
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void startsOnInformationAndReadyToRenewOpensTheAddressStep() {
        RemoteRenewalActivity activity = Robolectric.buildActivity(RemoteRenewalActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.remoteRenewalInformationFragment, nav.getCurrentDestination().getId());
        information.readyToRenew();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.remoteRenewalAddressFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void replaceInformationReadyButtonOpensTheAddressStep() {
        RemoteReplaceActivity activity = Robolectric.buildActivity(RemoteReplaceActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.remoteReplaceInformationFragment, nav.getCurrentDestination().getId());
        activity.findViewById(R.id.buttonReady).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.remoteRenewalAddressFragment, nav.getCurrentDestination().getId());
    }
}
