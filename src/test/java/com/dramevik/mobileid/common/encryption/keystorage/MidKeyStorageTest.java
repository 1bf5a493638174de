package com.dramevik.mobileid.common.encryption.keystorage;

import static org.junit.Assert.assertArrayEquals;

import com.dramevik.android.commons.cache.InMemoryCache;
import com.dramevik.mobileid.sdk.features.enrollment.base.IssuanceKeyStore;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;
import javax.crypto.KeyAgreement;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The encryption key pair that the non-wallet migration decrypts with is kept in the cache and comes back whole. */
@RunWith(RobolectricTestRunner.class)
public class MidKeyStorageTest {

    @Test
    public void theStoredEncryptionPairComesBackAsItWasMade() throws Exception {
        MidKeyStorage storage = new MidKeyStorage(new InMemoryCache(), "");
        KeyPair made = storage.enc();
        assertArrayEquals(made.getPublic().getEncoded(), storage.enc().getPublic().getEncoded());

        // its halves belong together: both ends of a key agreement reach the same secret
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair peer = generator.generateKeyPair();
        assertArrayEquals(agree(peer.getPrivate(), made.getPublic()), agree(made.getPrivate(), peer.getPublic()));
    }

    @Test
    public void theEncryptionPairThatTheEarlierAppStoredIsTheOneFound() throws Exception {
        InMemoryCache cache = new InMemoryCache();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair earlier = generator.generateKeyPair();
        new IssuanceKeyStore(cache).storeKeyPair("ENC", earlier.getPrivate(), earlier.getPublic());

        assertArrayEquals(earlier.getPublic().getEncoded(), new MidKeyStorage(cache, "").enc().getPublic().getEncoded());
    }

    private static byte[] agree(Key own, Key other) throws Exception {
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(own);
        agreement.doPhase(other, true);
        return agreement.generateSecret();
    }
}
