package com.dramevik.mobileid.walletconfiguration.faceCapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mid.sdk.http.Json;
import com.dramevik.mobileid.walletconfiguration.DefaultWalletConfigurationProvider;
import com.dramevik.mobileid.walletconfiguration.WalletConfiguration;

import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import valvara.ConfigurationClient;
import valvara.ConfigurationRepository;

/** Face liveness settings per process: cached settings are served; without them and without a configuration URI the capture reports a missing configuration. */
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
}
