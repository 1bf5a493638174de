package com.dramevik.mobileid.walletconfiguration.faceCapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mid.sdk.http.Json;
import com.dramevik.mobileid.walletconfiguration.DefaultWalletConfigurationProvider;
import com.dramevik.mobileid.walletconfiguration.WalletConfiguration;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import valvara.ConfigurationClient;
import valvara.ConfigurationRepository;

/** Face liveness settings per process: cached settings are served and refreshed from the server; without them and without a
 *  configuration URI the capture reports a missing configuration. */
@RunWith(RobolectricTestRunner.class)
public class WalletFaceCaptureConfigurationProviderTest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object run(kotlin.jvm.functions.Function1<Continuation, Object> call) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation) cont));
    }

    @Test
    public void cachedProcessSettingsAreUsedAndUnknownProcessesReportMissingConfiguration() throws Exception {
        InMemoryCache store = new InMemoryCache();
        // Saved by an earlier run of the app: only the enrollment process is configured.
        store.set("FaceWalletConfiguration", "[{\"process\":\"ENROLLMENT\",\"livenessSettings\":{"
                + "\"livenessType\":\"PASSIVE\",\"securityLevel\":\"HIGH\",\"numberOfAttempts\":2,"
                + "\"faceMatchingThreshold\":3500,\"faceAcquisitionTimeout\":20}}]");
        Json json = new Json();
        WalletConfiguration wallet = json.getGson().fromJson("{\"tenantID\":\"t\",\"remoteCredentials\":[],"
                + "\"pinPolicy\":{\"pinConstraints\":{\"minLength\":6},\"retryPolicy\":{}}}", WalletConfiguration.class);
        DefaultWalletConfigurationProvider walletProvider = new DefaultWalletConfigurationProvider(c -> wallet);
        run(walletProvider::initializeConfiguration);

        WalletFaceCaptureConfigurationProvider provider = new WalletFaceCaptureConfigurationProvider(
                new ConfigurationClient("https://wallet.example/", json, Collections.emptySet()),
                walletProvider, new ConfigurationRepository(store, json));

        LivenessSettingsResult enrollment = (LivenessSettingsResult) run(
                c -> provider.getConfiguration(FaceCaptureProcess.Enrollment.INSTANCE, c));
        LivenessSettings settings = ((LivenessSettingsResult.Success) enrollment).getLivenessSettings();
        assertEquals(LivenessType.PASSIVE, settings.getLivenessType());
        assertEquals(SecurityLevel.HIGH, settings.getSecurityLevel());
        assertEquals(2, settings.getNumberOfAttempts());

        LivenessSettingsResult unlock = (LivenessSettingsResult) run(
                c -> provider.getConfiguration(FaceCaptureProcess.Unlock.INSTANCE, c));
        assertTrue(unlock instanceof LivenessSettingsResult.Failure.MissingConfiguration);
    }

    private static String enrollment(int attempts) {
        return "{\"process\":\"ENROLLMENT\",\"livenessSettings\":{\"livenessType\":\"PASSIVE\",\"securityLevel\":\"HIGH\","
                + "\"numberOfAttempts\":" + attempts + ",\"faceMatchingThreshold\":3500,\"faceAcquisitionTimeout\":20}}";
    }

    @Test
    public void settingsRefreshedInTheBackgroundAreServedNextTime() throws Exception {
        // Each fetch gives one attempt more: 5, 6, ...
        AtomicInteger attempts = new AtomicInteger(4);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = ("{\"faceCaptureConfiguration\":[" + enrollment(attempts.incrementAndGet()) + "]}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String base = "http://localhost:" + server.getAddress().getPort() + "/";
            InMemoryCache store = new InMemoryCache();
            store.set("FaceWalletConfiguration", "[" + enrollment(2) + "]");
            Json json = new Json();
            WalletConfiguration wallet = json.getGson().fromJson("{\"tenantID\":\"t\",\"remoteCredentials\":[],"
                    + "\"faceCaptureConfiguration\":{\"url\":\"" + base + "face\"},"
                    + "\"pinPolicy\":{\"pinConstraints\":{\"minLength\":6},\"retryPolicy\":{}}}", WalletConfiguration.class);
            DefaultWalletConfigurationProvider walletProvider = new DefaultWalletConfigurationProvider(c -> wallet);
            run(walletProvider::initializeConfiguration);
            ConfigurationRepository repository = new ConfigurationRepository(store, json);
            WalletFaceCaptureConfigurationProvider provider = new WalletFaceCaptureConfigurationProvider(
                    new ConfigurationClient(base, json, Collections.emptySet()), walletProvider, repository);

            int[] served = {2, 5, 6};
            for (int i = 0; i < served.length; i++) {
                int expected = served[i];
                LivenessSettingsResult result = (LivenessSettingsResult) run(
                        c -> provider.getConfiguration(FaceCaptureProcess.Enrollment.INSTANCE, c));
                assertEquals(expected, ((LivenessSettingsResult.Success) result).getLivenessSettings().getNumberOfAttempts());
                // The refresh runs in the background: wait until it is stored before the next call.
                String refreshed = "\"numberOfAttempts\":" + (5 + i);
                for (long until = System.currentTimeMillis() + 5000; System.currentTimeMillis() < until
                        && !String.valueOf(store.get("FaceWalletConfiguration")).contains(refreshed); ) {
                    Thread.sleep(10);
                }
            }
            assertEquals(1, repository.getConfigurations().size());
        } finally {
            server.stop(0);
        }
    }
}
