package valvara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mid.sdk.http.Json;
import com.dramevik.mobileid.walletconfiguration.Config;
import com.dramevik.mobileid.walletconfiguration.WalletConfiguration;
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider;
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationResult;
import com.dramevik.mobileid.walletconfiguration.WalletInitializationException;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Wallet start: the configuration is fetched, cached, and read back from the cache when the fetch fails. */
@RunWith(RobolectricTestRunner.class)
public class DefaultWalletConfigurationInitializerTest {

    private static final String CONFIG_JSON = "{\"tenantID\":\"tenant-1\",\"remoteCredentials\":[{"
            + "\"documentType\":\"mDL\",\"jurisdictionId\":\"US-AZ\",\"businessProcess\":\"enroll\","
            + "\"acceptedFormats\":{},\"URIs\":{\"issuingAuthority\":\"https://ia.example/\"},"
            + "\"features\":{\"qrCodeActivationEnabled\":true,\"remoteEnrollmentEnabled\":false}}],"
            + "\"pinPolicy\":{\"pinConstraints\":{\"minLength\":6},\"retryPolicy\":{\"backoffPeriod\":[0,30]}}}";

    private final InMemoryCache store = new InMemoryCache();
    private final ConfigurationCache cache = new ConfigurationCache(name -> store);
    private final Config config = new Config.Builder().baseUrl("https://wallet.example/api/").build();

    private static WalletConfigurationApi api(WalletConfiguration answer) {
        return new WalletConfigurationApi() {
            @Override
            public Object fetchConfiguration(String url, Continuation<? super WalletConfiguration> c) {
                if (answer == null) throw new IllegalStateException(new IOException("offline"));
                // RFC 8615: well-known URIs sit at the host root, whatever the base path.
                assertEquals("https://wallet.example/.well-known/configuration", url);
                return answer;
            }
        };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private WalletConfigurationResult initialize(WalletConfigurationProvider provider) throws Exception {
        return (WalletConfigurationResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> provider.initializeConfiguration((Continuation) cont));
    }

    @Test
    public void fetchedConfigurationIsServedAndCachedForOfflineStarts() throws Exception {
        WalletConfiguration fetched = new Json().getGson().fromJson(CONFIG_JSON, WalletConfiguration.class);
        WalletConfigurationProvider online =
                new DefaultWalletConfigurationInitializer(api(fetched), config, cache).createProvider();
        assertThrows(WalletInitializationException.class, online::get);
        assertTrue(initialize(online) instanceof WalletConfigurationResult.Success);
        assertSame(fetched, online.get());

        WalletConfigurationProvider offline =
                new DefaultWalletConfigurationInitializer(api(null), config, cache).createProvider();
        initialize(offline);
        WalletConfiguration cached = offline.get();
        assertEquals("tenant-1", cached.getTenantId());
        assertEquals("https://ia.example/", cached.getRemoteCredentials()[0].getUris().getIssuingAuthority());
        assertEquals(6, cached.getPinPolicy().getPinConstraints().getMinLength());
    }

    @Test
    public void failedFetchWithoutCacheLeavesTheWalletUninitialized() throws Exception {
        WalletConfigurationProvider provider =
                new DefaultWalletConfigurationInitializer(api(null), config, cache).createProvider();
        WalletConfigurationResult result = initialize(provider);
        assertTrue(result instanceof WalletConfigurationResult.Failed);
        assertNotNull(((WalletConfigurationResult.Failed) result).getReason());
        assertThrows(WalletInitializationException.class, provider::get);
    }
}
