package com.dramevik.mobileid.sdk.core.security.keystore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.dramevik.testing.FakeAndroidKeyStore;

import java.security.KeyStore;
import javax.crypto.KeyAgreement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The issuance bundle agrees a key (ECDH) with the wallet's newest encryption pair, so the pair that the SDK's key
 *  store gives holds its private value, and the same pair comes back, in a later run too, until it is removed. */
@RunWith(RobolectricTestRunner.class)
public class MobileIdKeyStoreTest {

    @Test
    public void theNewestEncryptionPairAgreesKeysAndComesBackUntilRemoved() throws Exception {
        FakeAndroidKeyStore.install();
        MobileIdKeyStore store = MobileIdKeyStore.Companion.create(RuntimeEnvironment.getApplication());
        EncKeyPair made = store.getGenerator().enc();

        EncKeyPair newest = store.getEncKeyPair();
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(newest.getPrivate());
        agreement.doPhase(made.getPublic(), true);
        assertEquals(32, agreement.generateSecret().length);
        assertEquals(made.getAlias(), newest.getAlias());

        // the pair outlives the store: a later run's store gives it back, with the same private value
        MobileIdKeyStore later = MobileIdKeyStore.Companion.create(RuntimeEnvironment.getApplication());
        assertEquals(made.getAlias(), later.getEncKeyPair().getAlias());
        assertArrayEquals(made.getPrivate().getEncoded(), later.getEncKeyPair().getPrivate().getEncoded());

        later.removeEncryptionKey(made);
        assertNotEquals(made.getAlias(), store.getEncKeyPair().getAlias());

        // pairs whose sealing key is gone (preferences restored on another device) give way to a new pair
        KeyStore keys = KeyStore.getInstance("AndroidKeyStore");
        keys.load(null);
        keys.deleteEntry("mid_seal");
        assertNotNull(store.getEncKeyPair().getPrivate());
    }
}
