package co.zalnenix.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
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
import org.bouncycastle.crypto.params.IESWithCipherParameters;
import org.bouncycastle.crypto.parsers.ECIESPublicKeyParser;
import org.junit.Test;

/** The second ECIES engine, with ECDH, KDF2(SHA-256) and AES-GCM as EciesSession builds it. */
public class IesEngineTest {

    @Test
    public void gcmEncryptionToRecipientDecryptsWithItsPrivateKey() throws Exception {
        X9ECParameters p256 = CustomNamedCurves.getByName("secp256r1");
        ECDomainParameters domain =
                new ECDomainParameters(p256.getCurve(), p256.getG(), p256.getN(), p256.getH());
        ECKeyPairGenerator gen = new ECKeyPairGenerator();
        gen.init(new ECKeyGenerationParameters(domain, new SecureRandom()));
        AsymmetricCipherKeyPair recipient = gen.generateKeyPair();
        IESWithCipherParameters params = new IESWithCipherParameters(null, null, 128, 128);
        byte[] plain = "exported key".getBytes(StandardCharsets.UTF_8);

        IesEngine enc = new IesEngine(new ECDHBasicAgreement(),
                new KDF2BytesGenerator(new SHA256Digest()), new GcmBufferedCipher(AESEngine.newInstance()));
        enc.isEncrypting = true;
        enc.publicKey = recipient.getPublic();
        enc.ephemeralKeyGenerator = new EphemeralKeyPairGenerator(gen,
                key -> ((ECPublicKeyParameters) key).getQ().getEncoded(false));
        enc.setupParameters(params);
        byte[] message = enc.processBlock(plain, 0, plain.length);
        assertEquals(65 + plain.length + 16, message.length);

        IesEngine dec = new IesEngine(new ECDHBasicAgreement(),
                new KDF2BytesGenerator(new SHA256Digest()), new GcmBufferedCipher(AESEngine.newInstance()));
        dec.isEncrypting = false;
        dec.privateKey = recipient.getPrivate();
        dec.keyParser = new ECIESPublicKeyParser(domain);
        dec.setupParameters(params);
        assertArrayEquals(plain, dec.processBlock(message, 0, message.length));
    }
}
