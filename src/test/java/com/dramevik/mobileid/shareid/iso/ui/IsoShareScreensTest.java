package com.dramevik.mobileid.shareid.iso.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.dortavan.eid.configuration.EnvironmentProvider;
import com.dortavan.eid.di.ShareModuleKt;
import com.dortavan.eid.configuration.InfoProvider;
import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mobileid.common.configuration.Environment;
import com.dramevik.mobileid.common.configuration.EnvironmentCustomSettings;
import com.dramevik.mobileid.common.configuration.Info;
import com.dramevik.mobileid.common.configuration.Settings;
import com.dramevik.mobileid.common.http.Json;
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider;
import com.dramevik.mobileid.common.sdk.AttributeProvider;
import com.dramevik.mobileid.core.navigation.NavigationCommand;
import com.dramevik.mobileid.core.navigation.Navigator;
import com.dramevik.mobileid.iso18013.api.ISO18013;
import com.dramevik.mobileid.shareid.attributeconsent.PrivacyContextMapper;
import com.dramevik.mobileid.shareid.attributeconsent.configuration.ShareIdConfigurationCache;
import com.dramevik.mobileid.shareid.attributeconsent.configuration.ShareIdConfigurationConverter;
import com.dramevik.mobileid.shareid.attributeconsent.configuration.ShareIdConfigurationRequests;
import com.dramevik.mobileid.shareid.attributeconsent.configuration.ShareIdConfigurationService;
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType;
import com.dramevik.mobileid.shareid.attributeconsent.configuration.provider.PrivacyProvider;
import com.dramevik.mobileid.shareid.attributeconsent.configuration.provider.ShareIDConfigurationProvider;
import com.dramevik.mobileid.shareid.attributeconsent.settings.AttributesSettingsCache;
import com.dramevik.mobileid.shareid.attributeconsent.settings.ShareIdSettingsConverter;
import com.dramevik.mobileid.shareid.iso.GetIsoLabelUseCase;
import com.dramevik.mobileid.shareid.iso.model.IsoResponseAction;
import com.dramevik.mobileid.shareid.iso.ui.request.IsoRequestFragmentDirections;
import com.dramevik.mobileid.shareid.iso.ui.request.IsoRequestViewModel;
import com.dramevik.mobileid.shareid.iso.ui.success.IsoSuccessFragmentDirections;
import com.dramevik.mobileid.shareid.iso.ui.success.IsoSuccessViewModel;
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationApiProvider;
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationCache;
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationConverter;
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationRequests;
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationService;
import com.dramevik.testing.TestKoin;
import com.dramevik.testing.TestSettings;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ISO share in person, request and success screens, with the privacy contexts fetched from the wallet configuration:
 * a request inside a context the user allowed is answered at once, and the first share offers the consent screen.
 */
@RunWith(RobolectricTestRunner.class)
public class IsoShareScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AttributesSettingsCache settingsCache = new AttributesSettingsCache(new InMemoryCache(), new ShareIdSettingsConverter(new Json(new HashMap<>())));
    private HttpServer server;
    private PrivacyProvider privacy;

    private static final ISO18013.Transfer TRANSFER = new ISO18013.Transfer() {
        @Override public Object start(Listener listener, Continuation<? super Unit> c) { return Unit.INSTANCE; }
    };

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        serve("/wallet", "{\"remoteCredentials\":[{\"documentType\":\"mDL\",\"jurisdictionId\":\"US-AZ\","
                + "\"features\":{\"attributesConsents\":{\"url\":\"" + base + "/consents\"}}}]}");
        serve("/consents", "{\"attributesConsents\":[{\"id\":\"proveMyAge\",\"supportsAutoConsent\":true,\"fields\":[\"age_over_21\"]}]}");
        server.start();

        EnvironmentCustomSettings custom = new EnvironmentCustomSettings(new InMemoryCache());
        custom.setBaseUrl(base);
        custom.setWalletConfigurationUrl(base + "/wallet");
        custom.setSslCertificates(Collections.emptySet());
        Environment environment = new EnvironmentProvider(app, custom);
        Info info = new InfoProvider(app);
        Settings settings = new TestSettings(null, () -> new UUID(1, 2), environment, info);
        Json json = new Json(new HashMap<>());
        WalletConfigurationApiProvider api = new WalletConfigurationApiProvider(settings, json);
        WalletConfigurationService wallet = new WalletConfigurationService(new WalletConfigurationRequests(api, environment),
                new WalletConfigurationCache(new InMemoryCache(), new WalletConfigurationConverter(json)));
        ShareIdConfigurationService shareId = new ShareIdConfigurationService(wallet, new ShareIdConfigurationRequests(api),
                new ShareIdConfigurationCache(new InMemoryCache(), new ShareIdConfigurationConverter(json)));
        AttributeProvider labels = new AttributeProvider() {
            @Override public String getString(String attribute) { return attribute; }
            @Override public String getString(String attribute, String prefix) { return attribute; }
            @Override public Drawable getDrawable(String attribute) { return null; }
            @Override public Drawable getDrawable(String attribute, String prefix) { return null; }
        };
        privacy = new PrivacyProvider(new ShareIDConfigurationProvider(shareId), new GetIsoLabelUseCase(labels),
                new PrivacyContextMapper(new AndroidResourcesProvider(app)));
        Module module = new Module(false);
        TestKoin.single(module, AttributesSettingsCache.class, settingsCache);
        TestKoin.single(module, PrivacyProvider.class, privacy);
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(Arrays.asList(module, ShareModuleKt.getShareModule())));
    }

    /** The request screen's model as the request fragment gets it from the app's share module. */
    private static IsoRequestViewModel requestViewModel(IsoSessionViewModel session) {
        return TestKoin.get(IsoRequestViewModel.class, session, PrivacyContextType.PROVE_MY_AGE, "mDL", "US-AZ");
    }

    private void serve(String path, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
        server.stop(0);
    }

    /** A session whose verifier asks for the given element. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private IsoSessionViewModel sessionWithRequest(String element) throws Exception {
        IsoSessionViewModel session = new IsoSessionViewModel("mDL", "US-AZ");
        ISO18013.Session.Listener[] listener = new ISO18013.Session.Listener[1];
        ISO18013.Session iso = new ISO18013.Session() {
            @Override public Object start(Listener l, Continuation<? super Unit> c) { listener[0] = l; return Unit.INSTANCE; }
            @Override public Object end(Continuation<? super Unit> c) { return Unit.INSTANCE; }
        };
        ISO18013 engine = new ISO18013() {
            @Override public Object createSession(Collection<? extends DeviceEngagementListener> listeners,
                    Collection<? extends TransferMethod> methods, Continuation<? super Session> c) { return iso; }
        };
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> session.createSession(engine, Collections.emptyList(), (Continuation) cont));
        session.startSession();
        shadowOf(Looper.getMainLooper()).idle();
        listener[0].onRequestReceived(new ISO18013.Request() {
            @Override public ISO18013.VerifierInfo getVerifierInfo() { return new ISO18013.VerifierInfo("Bar"); }
            @Override public Collection<ISO18013.DataElement> getRequested() {
                return Collections.singletonList(new ISO18013.DataElement(element, "org.iso.18013.5.1", false, false));
            }
            @Override public Object prepareResponse(ISO18013.Response response, Continuation<? super ISO18013.Transfer> c) { return TRANSFER; }
        });
        return session;
    }

    private static NavigationCommand awaitCommand(Navigator navigator) throws InterruptedException {
        for (int i = 0; i < 500 && navigator.getNavigationCommands().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return navigator.getNavigationCommands().getValue() == null ? null : navigator.getNavigationCommands().getValue().peekContent();
    }

    @Test
    public void requestInsideAnAllowedContextIsAcceptedAtOnceAndOthersWaitForTheUser() throws Exception {
        Map<String, Boolean> allowed = new HashMap<>();
        allowed.put("proveMyAge", true);
        settingsCache.save("mDL", "US-AZ", allowed);

        IsoSessionViewModel session = sessionWithRequest("age_over_21");
        IsoRequestViewModel auto = requestViewModel(session);
        assertEquals(new NavigationCommand.To(IsoRequestFragmentDirections.Companion.toIsoTransferFragment()), awaitCommand(auto));
        assertSame(TRANSFER, auto.getTransfer().getValue().peekContent());
        assertSame(IsoResponseAction.Accept.INSTANCE, session.getLastRequest().getResponseAction());

        IsoSessionViewModel portrait = sessionWithRequest("portrait");
        IsoRequestViewModel manual = requestViewModel(portrait);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manual.getNavigationCommands().getValue());
        manual.onDeclineButtonClick();
        assertEquals(new NavigationCommand.To(IsoRequestFragmentDirections.Companion.toIsoTransferFragment()), awaitCommand(manual));
        assertSame(IsoResponseAction.Decline.INSTANCE, portrait.getLastRequest().getResponseAction());
    }

    @Test
    public void successOffersTheConsentScreenUntilAChoiceIsStored() throws Exception {
        IsoSuccessViewModel first = new IsoSuccessViewModel(PrivacyContextType.PROVE_MY_AGE, privacy, settingsCache, "mDL", "US-AZ");
        first.onClick();
        assertEquals(new NavigationCommand.To(IsoSuccessFragmentDirections.Companion.toIsoAttributesConsentFragment("proveMyAge", "mDL", "US-AZ")),
                awaitCommand(first));

        settingsCache.save("mDL", "US-AZ", Collections.singletonMap("proveMyAge", false));
        IsoSuccessViewModel later = new IsoSuccessViewModel(PrivacyContextType.PROVE_MY_AGE, privacy, settingsCache, "mDL", "US-AZ");
        later.onClick();
        assertSame(NavigationCommand.FinishFlow.INSTANCE, awaitCommand(later));
    }
}
