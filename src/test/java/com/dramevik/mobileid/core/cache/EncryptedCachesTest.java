package com.dramevik.mobileid.core.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.dramevik.android.commons.cache.Cache;
import com.dramevik.mobileid.analytics.Analytics;
import com.dramevik.testing.FakeAndroidKeyStore;
import com.dramevik.testing.TestKoin;

import java.lang.reflect.Proxy;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's encrypted preference cache as CacheModule (loaded by DI.kt) makes it: values kept under the keystore's
 * master key, readable again through a new cache, never in plain text on disk. (The encrypted file cache stops before
 * this, at Type.Internal's Class.forName of a hidden name, Type.kt:19.)
 */
@RunWith(RobolectricTestRunner.class)
public class EncryptedCachesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Scope scope;

    @Before
    public void start() {
        FakeAndroidKeyStore.install();
        KoinApplication koin = KoinApplication.Companion.init();
        KoinExtKt.androidContext(koin, app);
        Module analytics = new Module(false);
        TestKoin.single(analytics, Analytics.class, (Analytics) Proxy.newProxyInstance(Analytics.class.getClassLoader(),
                new Class<?>[] {Analytics.class}, (proxy, method, args) -> null));
        koin.modules(analytics);
        koin.modules(CacheModule.INSTANCE.module());
        scope = GlobalContext.INSTANCE.startKoin(koin).getKoin().getScopeRegistry().getRootScope();
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void preferencesAreEncryptedAndReadBackByANewCache() {
        Cache cache = CacheModule.INSTANCE.sharedPrefs(scope, "pin_storage");
        // The value has a colon, which no hex or Base64 text stored beside it (keysets, ciphertexts) can hold.
        cache.set("pin", "pin:1234");

        Cache again = CacheModule.INSTANCE.sharedPrefs(scope, "pin_storage");
        assertEquals("pin:1234", again.get("pin"));
        Map<String, ?> raw = app.getSharedPreferences("pin_storage", 0).getAll();
        assertFalse(raw.isEmpty());
        for (Map.Entry<String, ?> entry : raw.entrySet()) {
            assertFalse(entry.getKey().equals("pin"));
            assertFalse(String.valueOf(entry.getValue()).contains("pin:1234"));
        }

        again.remove("pin");
        assertFalse(cache.contains("pin"));
        assertNull(CacheModule.INSTANCE.sharedPrefs(scope).get("pin"));
    }
}
