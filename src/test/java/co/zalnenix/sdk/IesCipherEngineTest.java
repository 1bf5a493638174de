package co.zalnenix.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.agreement.ECDHBasicAgreement;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.generators.EphemeralKeyPairGenerator;
import org.bouncycastle.crypto.generators.KDF2BytesGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.IESParameters;
import org.bouncycastle.crypto.params.IESWithCipherParameters;
import org.bouncycastle.crypto.parsers.ECIESPublicKeyParser;
import org.junit.Test;

/** ECIES as CryptoHelper joins it: ECDH, KDF2(SHA-256) and AES-GCM through GcmBufferedCipher. */
public class IesCipherEngineTest {

    private static final X9ECParameters P256 = CustomNamedCurves.getByName("secp256r1");
    private static final ECDomainParameters DOMAIN =
            new ECDomainParameters(P256.getCurve(), P256.getG(), P256.getN(), P256.getH());
    private static final byte[] PLAIN = "derived pass key".getBytes(StandardCharsets.UTF_8);

    private static ECKeyPairGenerator keyGen() {
        ECKeyPairGenerator gen = new ECKeyPairGenerator();
        gen.init(new ECKeyGenerationParameters(DOMAIN, new SecureRandom()));
        return gen;
    }

    private static IesCipherEngine engine(BufferedBlockCipher cipher) {
        return new IesCipherEngine(new ECDHBasicAgreement(),
                new KDF2BytesGenerator(new SHA256Digest()), cipher);
    }

    private static byte[] encrypt(AsymmetricCipherKeyPair recipient, BufferedBlockCipher cipher,
                                  IESParameters params) throws Exception {
        IesCipherEngine enc = engine(cipher);
        enc.forEncryption = true;
        enc.recipientPublicKey = recipient.getPublic();
        enc.ephemeralKeyPairGenerator = new EphemeralKeyPairGenerator(keyGen(),
                key -> ((ECPublicKeyParameters) key).getQ().getEncoded(false));
        enc.setParameters(params);
        return enc.process(PLAIN, 0, PLAIN.length);
    }

    private static byte[] decrypt(AsymmetricCipherKeyPair recipient, BufferedBlockCipher cipher,
                                  IESParameters params, byte[] message) throws Exception {
        IesCipherEngine dec = engine(cipher);
        dec.forEncryption = false;
        dec.ephemeralPrivateKey = recipient.getPrivate();
        dec.keyParser = new ECIESPublicKeyParser(DOMAIN);
        dec.setParameters(params);
        return dec.process(message, 0, message.length);
    }

    @Test
    public void gcmMessageIsEphemeralKeyThenCiphertextAndTagAndDecryptsBack() throws Exception {
        AsymmetricCipherKeyPair recipient = keyGen().generateKeyPair();
        IESParameters params = new IESWithCipherParameters(null, null, 128, 128);

        byte[] message = encrypt(recipient, new GcmBufferedCipher(AESEngine.newInstance()), params);

        // 65-byte uncompressed point, then ciphertext of the plaintext's length, then a 16-byte tag.
        assertEquals(65 + PLAIN.length + 16, message.length);
        assertEquals(0x04, message[0]);
        assertArrayEquals(PLAIN,
                decrypt(recipient, new GcmBufferedCipher(AESEngine.newInstance()), params, message));
    }

    @Test
    public void gcmRejectsTamperedCiphertextAndForeignRecipient() throws Exception {
        AsymmetricCipherKeyPair recipient = keyGen().generateKeyPair();
        IESParameters params = new IESWithCipherParameters(null, null, 128, 128);
        byte[] message = encrypt(recipient, new GcmBufferedCipher(AESEngine.newInstance()), params);

        byte[] tampered = message.clone();
        tampered[70] ^= 1;
        try {
            decrypt(recipient, new GcmBufferedCipher(AESEngine.newInstance()), params, tampered);
            fail("tampered ciphertext must fail the GCM tag check");
        } catch (InvalidCipherTextException expected) {
        }
        try {
            decrypt(keyGen().generateKeyPair(), new GcmBufferedCipher(AESEngine.newInstance()), params, message);
            fail("another recipient's key must fail the GCM tag check");
        } catch (InvalidCipherTextException expected) {
        }
    }

    @Test
    public void keystreamModeWithoutCipherRoundTrips() throws Exception {
        AsymmetricCipherKeyPair recipient = keyGen().generateKeyPair();
        IESParameters params = new IESParameters(null, null, 128);

        byte[] message = encrypt(recipient, null, params);

        assertEquals(65 + PLAIN.length, message.length);
        byte[] body = java.util.Arrays.copyOfRange(message, 65, message.length);
        assertFalse(java.util.Arrays.equals(PLAIN, body));
        assertArrayEquals(PLAIN, decrypt(recipient, null, params, message));
    }
}
