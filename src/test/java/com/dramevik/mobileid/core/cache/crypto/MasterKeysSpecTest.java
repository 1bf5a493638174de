package com.dramevik.mobileid.core.cache.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;

import com.dramevik.mobileid.analytics.Analytics;
import com.dramevik.mobileid.core.cache.localytics.EncryptionEvent;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The key spec of the encrypted caches (CryptoSharedPrefsCacheFactory, CryptoInternalFilesCacheFactory): a StrongBox
 * key where the device has StrongBox, else a TEE key, and analytics told which. (The caches themselves:
 * EncryptedCachesTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class MasterKeysSpecTest {

    private final List<String> events = new ArrayList<>();
    private final Analytics analytics = (Analytics) Proxy.newProxyInstance(Analytics.class.getClassLoader(),
            new Class<?>[] {Analytics.class}, (p, m, a) -> {
                if (m.getName().equals("tagEvent")) events.add((String) a[0]);
                return null;
            });

    private MasterKeysSpec spec() {
        return new MasterKeysSpec(RuntimeEnvironment.getApplication(), new EncryptionEvent(analytics));
    }

    @Test
    public void keyIsStrongBoxBackedOnlyWhereTheDeviceHasStrongBox() {
        MasterKeysSpec tee = spec();
        assertFalse(tee.getKeySpec().isStrongBoxBacked());
        assertEquals(256, tee.getKeySpec().getKeySize());
        assertEquals(Collections.singletonList(EncryptionEvent.Tag.TEE.getValue()), events);

        events.clear();
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE, true);
        assertTrue(spec().getKeySpec().isStrongBoxBacked());
        assertEquals(Collections.singletonList(EncryptionEvent.Tag.SE.getValue()), events);
    }
}
