package com.dramevik.mobileid.sdk.plugins.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mobileid.internal.credentials.CredentialRecord;
import com.dramevik.mobileid.internal.credentials.InternalWallet;
import com.dramevik.mobileid.sdk.di.DependenciesStore;
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceStorage;
import com.dramevik.testing.TestKoin;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;

/**
 * The face step of the plugin migration (FaceMigrator, which NonWalletMigrationService runs when no face image came
 * with the migration data), with its wallet and face storage from the SDK's Koin: it migrates nothing into an empty
 * wallet, and never overwrites a face that is already stored.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceMigratorTest {

    private KoinApplication koin;
    private final FaceStorage faceStorage = new FaceStorage(new InMemoryCache());

    @After
    public void stop() {
        if (koin != null) koin.close();
    }

    private String migrate(List<?> credentials) throws Exception {
        InternalWallet wallet = (InternalWallet) Proxy.newProxyInstance(InternalWallet.class.getClassLoader(),
                new Class<?>[] {InternalWallet.class}, (p, m, a) -> credentials);
        Module module = new Module(false);
        TestKoin.single(module, InternalWallet.class, wallet);
        TestKoin.single(module, FaceStorage.class, faceStorage);
        koin = KoinApplication.Companion.init().modules(module);
        DependenciesStore.INSTANCE.initialize(koin.getKoin());

        // migrate() returns a Result, so its JVM name carries Kotlin's suffix for inline classes
        Method migrate = null;
        for (Method m : FaceMigrator.class.getMethods()) if (m.getName().startsWith("migrate")) migrate = m;
        Method call = migrate;
        try {
            Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> {
                        try {
                            return call.invoke(FaceMigrator.INSTANCE, (Continuation<?>) c);
                        } catch (ReflectiveOperationException e) {
                            throw new AssertionError(e);
                        }
                    });
            return String.valueOf(result);
        } catch (IllegalStateException failure) {
            // When migrate()'s IO block has already finished, migrate() returns its Result unboxed without
            // suspending; handed back from this Java lambda, a failed Result is read by runBlocking as its own
            // failure and thrown. When migrate() suspends, its continuation boxes the Result first.
            return failure.toString();
        }
    }

    @Test
    public void emptyWalletMigratesNoFace() throws Exception {
        String result = migrate(Collections.emptyList());
        assertTrue(result, result.contains("None credential migrated"));
        assertFalse(faceStorage.isNotEmpty());
    }

    @Test
    public void aStoredFaceIsNotOverwritten() throws Exception {
        faceStorage.save("c3RvcmVk");
        CredentialRecord credential = (CredentialRecord) Proxy.newProxyInstance(CredentialRecord.class.getClassLoader(),
                new Class<?>[] {CredentialRecord.class}, (p, m, a) -> {
                    throw new AssertionError("the credential was read: " + m.getName());
                });
        String result = migrate(Collections.singletonList(credential));
        assertTrue(result, result.contains("overwrite already migrated face"));
        assertEquals("c3RvcmVk", faceStorage.getAsBase64());
    }
}
