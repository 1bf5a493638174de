package co.zalnenix.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;

import co.zalnenix.sdk.PrefsStore;
import co.zalnenix.sdk.model.UserEnrollInfo;
import co.zalnenix.sdk.model.enums.ECDCBiometric;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What the host hands the SDK at its start is kept where the SDK's requests read it. */
@RunWith(RobolectricTestRunner.class)
public class ServiceInitializeTest {

    @After
    public void forgetPreferences() {
        PrefsStore.prefs = null;
    }

    @Test
    public void theHostsEnrolmentIdsAndDocumentNumberReachTheSdksPreferences() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PrefsStore.prefs = host.getSharedPreferences("sdk-test", Context.MODE_PRIVATE);

        try {
            ServiceInitialize.initServices(host, null, ECDCBiometric.PASSWORD, null, null, null,
                    new UserEnrollInfo("tx-1", "mid-2", "cert-3"), "1234567890");
        } catch (ExceptionInInitializerError keyStore) {
            // The biometric goes through the SDK's key store, which stops at a hidden class name (README).
        }

        assertEquals("tx-1", PrefsStore.getGseTransactionId(host));
        assertEquals("mid-2", PrefsStore.getMiDuId(host));
        assertEquals("1234567890", PrefsStore.getDocumentNumber(host));
    }

    @Test
    public void clearingTheNotificationToOpenRemovesItFromTheSdksPreferences() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PrefsStore.prefs = host.getSharedPreferences("sdk-test", Context.MODE_PRIVATE);
        PrefsStore.prefs.edit().putString("KEY_NOTIFICATION_NAVIGATION_ID", "stored").commit();

        PrefsStore.clearNotificationNavigationId(host);

        assertFalse(PrefsStore.prefs.contains("KEY_NOTIFICATION_NAVIGATION_ID"));
    }
}
