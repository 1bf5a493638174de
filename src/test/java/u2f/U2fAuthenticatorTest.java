package u2f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;

import org.junit.Test;

public class U2fAuthenticatorTest {

    private static byte[] sha256(String s) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void signsAppIdHashPresenceFlagBigEndianCounterAndClientDataHash() throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC");
        kpg.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair keys = kpg.generateKeyPair();
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(keys.getPrivate());

        U2fAuthenticator authenticator = new U2fAuthenticator(new MessageEncoderImpl(), new NoOpCallback());
        U2fRequest request = new U2fRequest("U2F_V2", "ch1", "app1", new byte[]{1, 2});
        AuthenticationResponse response = authenticator.sign(
                request, new AssertClientData("ch1", "org1"), 0x01020304, signer);

        assertEquals(1, response.getType());
        assertEquals(0x01020304, response.getCounter());

        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        expected.write(sha256("app1"));
        expected.write(new byte[]{1, 1, 2, 3, 4});
        expected.write(sha256("{\"challenge\":\"ch1\",\"origin\":\"org1\",\"typ\":\"navigator.id.getAssertion\"}"));
        byte[] signedData = expected.toByteArray();
        assertEquals(32 + 1 + 4 + 32, signedData.length);

        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(keys.getPublic());
        verifier.update(signedData);
        assertTrue(verifier.verify(response.getSignature()));
    }

    @Test
    public void userPresenceIsCheckedBeforeAnythingIsSigned() throws Exception {
        // The signature is left uninitialised: if signing ran first it would fail with a
        // SignatureException instead of the verifier's refusal.
        U2fAuthenticator authenticator = new U2fAuthenticator(new MessageEncoderImpl(), () -> {
            throw new IllegalStateException("no user presence");
        });
        try {
            authenticator.sign(new U2fRequest("U2F_V2", "c", "a", new byte[0]),
                    new AssertClientData("c", "o"), 1, Signature.getInstance("SHA256withECDSA"));
            fail("expected the presence check to refuse");
        } catch (IllegalStateException expected) {
            assertEquals("no user presence", expected.getMessage());
        }
    }
}
