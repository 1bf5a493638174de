package com.dramevik.mobileid.remoterenewal.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mid.unlock.LockoutManager;
import com.dramevik.mid.unlock.UnlockFeatureStatus;
import com.dramevik.mobileid.common.configuration.Device;
import com.dramevik.mobileid.common.configuration.Environment;
import com.dramevik.mobileid.common.configuration.Info;
import com.dramevik.mobileid.common.configuration.Settings;
import com.dramevik.mobileid.common.configuration.User;
import com.dramevik.mobileid.common.http.Json;
import com.dramevik.mobileid.common.listener.LifecycleListener;
import com.dramevik.mobileid.remoterenewal.R;
import com.dramevik.mobileid.remoterenewal.repository.RemoteRenewalRepository;
import com.dramevik.mobileid.remoterenewal.repository.RemoteRenewalStorage;
import com.dramevik.mobileid.remoterenewal.ui.address.RemoteRenewalAddressViewModel;
import com.dramevik.mobileid.remoterenewal.ui.informationscreen.RemoteRenewalInformationViewModel;

import java.util.Collections;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The remote renewal activity opens its graph on the information step, and "ready to renew" leads to the address step. */
@RunWith(RobolectricTestRunner.class)
public class RemoteRenewalActivityTest {
    private final RemoteRenewalInformationViewModel information = new RemoteRenewalInformationViewModel(new Settings() {
        @Override public boolean isDeveloperMode() { return false; }
        @Override public String getAppName() { return "Wallet"; }
        @Override public boolean isScreenSharingEnabled() { return false; }
        @Override public User getUser() { return () -> "user-1"; }
        @Override public Device getDevice() { return null; }
        @Override public Environment getEnvironment() { return null; }
        @Override public Info getInfo() { return null; }
    });

    private static <T> BeanDefinition<T> definition(Class<T> type, Function2<Scope, ParametersHolder, T> make, Kind kind) {
        return new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), JvmClassMappingKt.getKotlinClass(type),
                null, make, kind, Collections.emptyList());
    }

    @Before
    public void startKoin() {
        Application app = RuntimeEnvironment.getApplication();
        UnlockFeatureStatus available = continuation -> true;
        LockoutManager lockout = new LockoutManager(app, new InMemoryCache(), new LifecycleListener(), available);
        RemoteRenewalRepository repository = new RemoteRenewalRepository(
                new RemoteRenewalStorage(new InMemoryCache(), new Json(Collections.emptyMap())));
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(definition(LockoutManager.class, (s, p) -> lockout, Kind.Singleton)));
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition(RemoteRenewalInformationViewModel.class,
                (s, p) -> information, Kind.Factory)));
        module.indexPrimaryType(new FactoryInstanceFactory<>(definition(RemoteRenewalAddressViewModel.class,
                (s, p) -> new RemoteRenewalAddressViewModel(repository), Kind.Factory)));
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
}
