package com.dramevik.mobileid.shareid.attributeconsent.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.dortavan.eid.R;
import com.dortavan.eid.configuration.*;
import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mobileid.common.configuration.*;
import com.dramevik.mobileid.common.http.Json;
import com.dramevik.mobileid.common.sdk.*;
import com.dramevik.mobileid.shareid.attributeconsent.PrivacyContextMapper;
import com.dramevik.mobileid.shareid.attributeconsent.PrivacyModule;
import com.dramevik.mobileid.shareid.attributeconsent.configuration.*;
import com.dramevik.mobileid.shareid.attributeconsent.configuration.provider.*;
import com.dramevik.mobileid.shareid.iso.GetIsoLabelUseCase;
import com.dramevik.mobileid.walletconfiguration.*;
import com.sun.net.httpserver.HttpServer;
import com.dramevik.testing.TestKoin;
import com.dramevik.testing.TestSettings;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.*;
import org.koin.core.module.Module;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

/** Share ID attribute settings: the auto-consent groups of a credential are listed with the stored choice, and a change is stored on leaving. */
@RunWith(RobolectricTestRunner.class)
public class AttributesSettingsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle(); // delivers the snapshot changes it queued (see NoConnectionSnackbarControllerTest)
        GlobalContext.INSTANCE.stopKoin();
        server.stop(0);
    }

    @Test
    public void autoConsentGroupsShowTheStoredChoiceAndAChangeIsStoredOnLeaving() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        String wallet = "{\"remoteCredentials\":[{\"documentType\":\"mDL\",\"jurisdictionId\":\"US-AZ\","
                + "\"features\":{\"attributesConsents\":{\"url\":\"" + base + "/consents\"}}}]}";
        String consents = "{\"attributesConsents\":[{\"id\":\"rentACar\",\"supportsAutoConsent\":false,\"fields\":[\"portrait\"]},"
                + "{\"id\":\"proveMyAge\",\"supportsAutoConsent\":true,\"fields\":[\"age_over_21\"]}]}";
        server.createContext("/", exchange -> {
            byte[] bytes = (exchange.getRequestURI().getPath().equals("/wallet") ? wallet : consents).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        EnvironmentCustomSettings custom = new EnvironmentCustomSettings(new InMemoryCache());
        custom.setBaseUrl(base);
        custom.setWalletConfigurationUrl(base + "/wallet");
        custom.setSslCertificates(Collections.emptySet());
        Environment environment = new EnvironmentProvider(app, custom);
        Settings settings = new TestSettings(null, null, environment, new InfoProvider(app));
        Json json = new Json(new HashMap<>());
        WalletConfigurationApiProvider api = new WalletConfigurationApiProvider(settings, json);
        ShareIdConfigurationService shareId = new ShareIdConfigurationService(new WalletConfigurationService(
                new WalletConfigurationRequests(api, environment), new WalletConfigurationCache(new InMemoryCache(), new WalletConfigurationConverter(json))),
                new ShareIdConfigurationRequests(api), new ShareIdConfigurationCache(new InMemoryCache(), new ShareIdConfigurationConverter(json)));
        AttributeProvider labels = new AttributeProvider() { // field labels as their names, without icons
            @Override public String getString(String name) { return name; }
            @Override public String getString(String name, String prefix) { return name; }
            @Override public Drawable getDrawable(String name) { return null; }
            @Override public Drawable getDrawable(String name, String prefix) { return null; }
        };
        AttributesSettingsCache choices = new AttributesSettingsCache(new InMemoryCache(), new ShareIdSettingsConverter(json));
        choices.save("mDL", "US-AZ", Collections.singletonMap("proveMyAge", true));
        Module module = new Module(false);
        TestKoin.single(module, ResourcesProvider.class, new AndroidResourcesProvider(app));
        TestKoin.single(module, AttributesSettingsCache.class, choices);
        TestKoin.single(module, PrivacyProvider.class, new PrivacyProvider(new ShareIDConfigurationProvider(shareId),
                new GetIsoLabelUseCase(labels), new PrivacyContextMapper(new AndroidResourcesProvider(app))));
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(PrivacyModule.INSTANCE.module(), module));
        Intent intent = new Intent(app, AttributesSettingsActivity.class).putExtra("documentType", "mDL").putExtra("jurisdictionId", "US-AZ");
        ActivityController<AttributesSettingsActivity> controller = Robolectric.buildActivity(AttributesSettingsActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.attributes_settings);
        for (int i = 0; i < 500 && list.getChildCount() == 0; i++, Thread.sleep(10)) { // the groups come from the server
            shadowOf(Looper.getMainLooper()).idle();
            list.layout(0, 0, 1000, 2000);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.mid_wl_privacy_context_type_prove_my_age),
                ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        CompoundButton state = list.getChildAt(0).findViewById(R.id.stateSwitch);
        assertTrue(state.isChecked());
        state.setChecked(false);
        controller.pause().stop().destroy();
        assertEquals(Collections.singletonMap("proveMyAge", false), choices.get("mDL", "US-AZ"));
    }
}
