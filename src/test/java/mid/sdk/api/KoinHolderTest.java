package mid.sdk.api;

import static org.junit.Assert.assertTrue;

import com.dramevik.mobileid.sdk.api.configuration.AppInfo;
import com.dramevik.mobileid.sdk.api.configuration.AuthServerConfiguration;
import com.dramevik.mobileid.sdk.api.configuration.CaptureSdkConfiguration;
import com.dramevik.mobileid.sdk.api.configuration.CaptureSdkLicense;
import com.dramevik.mobileid.sdk.api.configuration.CaptureSdkSettings;
import com.dramevik.mobileid.sdk.api.configuration.Contact;
import com.dramevik.mobileid.sdk.api.configuration.EnrollmentServiceConfiguration;
import com.dramevik.mobileid.sdk.api.configuration.MobileIDConfiguration;
import com.dramevik.mobileid.sdk.api.configuration.NotificationsConfiguration;
import com.dramevik.mobileid.sdk.api.configuration.Urls;
import com.dramevik.testing.FakeAndroidKeyStore;

import java.net.URL;
import java.util.Collections;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK's container, as its start makes it, gives the authentication server's API (the online login's) the
 * authorization it asks for, the wallet's JWT provider. Making that provider stops at the SDK's encrypted caches, whose
 * key alias is hidden (MasterKeySpecBuilder.kt:20), so the container's index is read.
 */
@RunWith(RobolectricTestRunner.class)
public class KoinHolderTest {

    @After
    public void close() {
        KoinHolder.INSTANCE.getKoinApplication().close();
    }

    @Test
    public void theAuthenticationServersAuthorizationIsGiven() throws Exception {
        assertTrue(start().stream().anyMatch(key -> key.startsWith("com.dramevik.mid.sdk.http.AuthorizationProvider:")));
    }

    /** The enrolment's crisis and celebration centres ask for an EventSender and a CelebrationConfig, and the
     *  wallet configuration and the capture tutorial for the SDK's Cache; making each stops at a hidden name. */
    @Test
    public void theEnrolmentsEventSendersAndTheSecretCacheAreGivenUnderTheTypesAsked() throws Exception {
        Set<String> keys = start();
        for (String type : new String[] {"com.dramevik.mobileid.enrollment.base.events.EventSender",
                "com.dramevik.mobileid.sdk.features.enrollment.base.CelebrationConfig", "com.dramevik.android.commons.cache.Cache"}) {
            assertTrue(type, keys.stream().anyMatch(key -> key.startsWith(type + ":")));
        }
    }

    private static Set<String> start() throws Exception {
        FakeAndroidKeyStore.install();
        String local = "http://localhost:8080/";
        MobileIDConfiguration configuration = new MobileIDConfiguration(
                new EnrollmentServiceConfiguration("key", local, false, "registration", "audience", "provider", "1",
                        "business", 1, "source", "action", local),
                new AuthServerConfiguration(new URL(local)),
                new NotificationsConfiguration(new URL(local), "key"),
                new CaptureSdkConfiguration(new CaptureSdkLicense(local + "lkms/", "key", "profile"), new CaptureSdkSettings()),
                new AppInfo(new Contact("555", "help@example.com"), new Urls(null, null, null, null, null, null), false),
                Collections.emptySet(), null);

        KoinHolder.INSTANCE.initializeKoin(RuntimeEnvironment.getApplication(), configuration, new AnalyticsConfig(null, false));

        return KoinHolder.INSTANCE.getKoinApplication().getKoin().getInstanceRegistry().getInstances().keySet();
    }
}
