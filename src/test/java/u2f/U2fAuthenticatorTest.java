package u2f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.Signature;

import org.junit.Test;

public class U2fAuthenticatorTest {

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
