package u2f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dramevik.mobileid.sdk.integrations.u2f.api.AuthorizationServerApi;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class U2fAuthenticationServiceTest {

    private static final String HANDLE = Base64.getUrlEncoder().withoutPadding().encodeToString(new byte[]{9, 8, 7});

    private static AuthorizationServerApi.ChallengeResponse challenge(String version) {
        return new AuthorizationServerApi.ChallengeResponse(Arrays.asList(
                new AuthorizationServerApi.ChallengeRequestData("other-challenge", "https://other", "b3RoZXI", "U2F_V2"),
                new AuthorizationServerApi.ChallengeRequestData("the-challenge", "https://idp.example/app", HANDLE, version)),
                Collections.emptyList());
    }

    private static U2fAuthenticationService service() {
        return new U2fAuthenticationService(new U2fAuthenticator(new MessageEncoderImpl(), new NoOpCallback()));
    }

    @Test
    public void answerForTheMatchingKeyHandleVerifiesAsTheU2fServerChecksIt() throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC");
        kpg.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair keys = kpg.generateKeyPair();
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(keys.getPrivate());

        AuthenticationPayload payload = service().authenticate$eid(
                challenge("U2F_V2"), "https://idp.example", HANDLE, 42, signer);

        assertEquals(HANDLE, payload.getKeyHandle());
        byte[] clientData = Base64.getUrlDecoder().decode(payload.getClientData());
        String json = new String(clientData, StandardCharsets.US_ASCII);
        assertTrue(json, json.contains("\"challenge\":\"the-challenge\"") && json.contains("\"origin\":\"https://idp.example\""));

        ByteBuffer signatureData = ByteBuffer.wrap(Base64.getUrlDecoder().decode(payload.getSignatureData()));
        byte presence = signatureData.get();
        int counter = signatureData.getInt();
        byte[] signature = new byte[signatureData.remaining()];
        signatureData.get(signature);
        assertEquals(1, presence);
        assertEquals(42, counter);

        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(keys.getPublic());
        verifier.update(sha.digest("https://idp.example/app".getBytes(StandardCharsets.UTF_8)));
        verifier.update(presence);
        verifier.update(ByteBuffer.allocate(4).putInt(counter).array());
        verifier.update(sha.digest(clientData));
        assertTrue(verifier.verify(signature));
    }

    @Test(expected = UnsupportedVersionException.class)
    public void otherProtocolVersionsAreRefused() throws Exception {
        service().authenticate$eid(challenge("U2F_V1"), "https://idp.example", HANDLE, 1,
                Signature.getInstance("SHA256withECDSA"));
    }
}
