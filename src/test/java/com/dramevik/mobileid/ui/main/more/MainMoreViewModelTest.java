package com.dramevik.mobileid.ui.main.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.biometric.BiometricManager;

import com.dortavan.eid.configuration.EnvironmentProvider;
import com.dortavan.eid.configuration.InfoProvider;
import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mid.unlock.biometric.BiometricService;
import com.dramevik.mobileid.analytics.Analytics;
import com.dramevik.mobileid.analytics.events.ScreenEvent;
import com.dramevik.mobileid.common.configuration.EnvironmentCustomSettings;
import com.dramevik.mobileid.common.configuration.Info;
import com.dramevik.mobileid.common.configuration.Settings;
import com.dramevik.mobileid.common.configuration.model.ApplicationConfiguration;
import com.dramevik.mobileid.common.http.Json;
import com.dramevik.mobileid.core.navigation.NavigationCommand;
import com.dramevik.mobileid.remoterenewal.expiration.AccountExpirationProvider;
import com.dramevik.mobileid.remoterenewal.expiration.Expiration;
import com.dramevik.mobileid.ui.main.mainactivity.gse.domain.PreferencesManager;
import com.dramevik.mobileid.ui.main.more.model.FeatureMoreObject;
import com.dramevik.mobileid.ui.main.more.model.MoreObject;
import com.dramevik.mobileid.ui.main.more.model.MoreObjects;
import com.dramevik.testing.TestSettings;
import com.google.gson.Gson;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

/** The More tab lists the configured entries, PIN update first, hides the terms (TyC) entries until they apply, and
 *  offers remote renewal with the shipped settings. */
@RunWith(RobolectricTestRunner.class)
public class MainMoreViewModelTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Info info = new InfoProvider(app);
    private final List<String> screens = new ArrayList<>();
    private final PreferencesManager prefs = new PreferencesManager(app);

    private final Settings settings = new TestSettings(null, null, null, info);

    private MainMoreViewModel viewModel() {
        ApplicationConfiguration configuration = new Gson().fromJson("{\"name\":\"app\",\"plugins\":{\"mainMenuPlugins\":["
                + "\"MainMenuPluginTermsOfUse\",\"MainMenuPluginBiometric\",\"MainMenuPluginTyCSettings\","
                + "\"MainMenuPluginGSESettings\",\"MainMenuPluginUnenroll\",\"NoSuchPlugin\"]}}",
                ApplicationConfiguration.class);
        MoreObjects moreObjects = new MoreObjects(() -> configuration,
                new Expiration(new InMemoryCache(), new AccountExpirationProvider(settings)), settings);
        ScreenEvent screenEvent = new ScreenEvent(new Analytics() {
            @Override public void tagScreen(String screenName) { screens.add(screenName); }
            @Override public void tagEvent(String eventName, Map<String, String> attributes) { }
            @Override public void updatePushToken(String token) { }
        });
        BiometricService biometrics = new BiometricService(new InMemoryCache(), BiometricManager.from(app));
        return new MainMoreViewModel(moreObjects, screenEvent, settings, biometrics, prefs);
    }

    @Test
    public void menuStartsWithPinUpdateAndShowsTermsSettingsOnceAccepted() {
        // A device without biometric support loses that entry.
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(android.hardware.biometrics.BiometricManager.class)))
                .setCanAuthenticate(false);
        assertEquals(Arrays.asList(MoreObject.PinUpdate.INSTANCE, MoreObject.Terms.INSTANCE, MoreObject.Unenroll.INSTANCE),
                viewModel().getMoreObjects());

        prefs.putInt("STATUS_TYC_KEY", 1);
        assertEquals(Arrays.asList(MoreObject.PinUpdate.INSTANCE, MoreObject.Terms.INSTANCE,
                MoreObject.TyCSettings.INSTANCE, MoreObject.GseSettings.INSTANCE, MoreObject.Unenroll.INSTANCE),
                viewModel().getMoreObjects());

        prefs.putInt("FIREBASE_GSE_STATUS_KEY", 500);
        assertEquals(3, viewModel().getMoreObjects().size());
    }

    @Test
    public void clicksOpenLinksOrEmitCommandsAndAreTracked() {
        MainMoreViewModel vm = viewModel();
        vm.onMoreItemClicked(MoreObject.Terms.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        NavigationCommand command = vm.getNavigationCommands().getValue().peekContent();
        assertEquals(new NavigationCommand.ToUrl(info.getWebLinkTermsOfUse()), command);

        vm.onMoreItemClicked(MoreObject.TyCSettings.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(MainMoreViewModel.MoreItemCommand.TyCSettings.INSTANCE,
                vm.getMoreItemEmitter().getValue().peekContent());
        assertEquals(Arrays.asList("More menu: MainMenuPluginTermsOfUse", "More menu: MainMenuPluginTyCSettings"), screens);
    }

    @Test
    public void theShippedSettingsOfferRemoteRenewal() throws Exception {
        // the shipped configuration and the app's reminder days, against the document's remaining days
        ApplicationConfiguration configuration = new Json(Collections.emptyMap()).getGson().fromJson(
                Files.readString(Path.of("src/main/assets/configuration.json")), ApplicationConfiguration.class);
        Settings shipped = new TestSettings(null, null, new EnvironmentProvider(app, new EnvironmentCustomSettings(new InMemoryCache())), info);
        MoreObjects more = new MoreObjects(() -> configuration,
                new Expiration(new InMemoryCache(), new AccountExpirationProvider(shipped)), shipped);
        assertTrue(more.getMoreObjects().contains(FeatureMoreObject.RemoteRenewal.INSTANCE));
    }
}
