package com.dramevik.android.iso18013.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.nstant.in.cbor.CborBuilder;
import co.nstant.in.cbor.CborDecoder;
import co.nstant.in.cbor.CborEncoder;
import co.nstant.in.cbor.model.Array;
import co.nstant.in.cbor.model.ByteString;
import co.nstant.in.cbor.model.Map;
import com.dramevik.android.iso18013.security.model.DeviceAuthType;
import com.dramevik.android.iso18013.security.model.SessionInfo;
import com.dramevik.android.iso18013.security.model.SigningAlgorithm;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECGenParameterSpec;
import org.junit.Test;

public class CoseSigningTest {

    private static byte[] hex(String s) {
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return out;
    }

    private static byte[] encode(co.nstant.in.cbor.model.DataItem item) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new CborEncoder(out).encode(item);
        return out.toByteArray();
    }

    @Test
    public void issuerAuthIsACoseSign1ThatAnIndependentVerifierAccepts() throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC");
        kpg.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair issuer = kpg.generateKeyPair();
        byte[] mso = "mobile security object".getBytes(StandardCharsets.UTF_8);

        byte[] coseSign1 = ISO18013Security.INSTANCE.signMSO(SigningAlgorithm.SHA256_WITH_ECDSA,
                (ECPrivateKey) issuer.getPrivate(), mso);

        Array parts = (Array) CborDecoder.decode(coseSign1).get(0);
        assertEquals(4, parts.getDataItems().size());
        byte[] protectedHeader = ((ByteString) parts.getDataItems().get(0)).getBytes();
        assertArrayEquals(hex("A10126"), protectedHeader); // {1: -7}, ES256
        assertTrue(((Map) parts.getDataItems().get(1)).getKeys().isEmpty());
        assertArrayEquals(mso, ((ByteString) parts.getDataItems().get(2)).getBytes());
        byte[] rs = ((ByteString) parts.getDataItems().get(3)).getBytes();
        assertEquals(64, rs.length);

        byte[] toBeSigned = encode(new CborBuilder().addArray()
                .add("Signature1").add(protectedHeader).add(new byte[0]).add(mso).end().build().get(0));
        Signature verifier = Signature.getInstance("SHA256withECDSAinP1363Format");
        verifier.initVerify(issuer.getPublic());
        verifier.update(toBeSigned);
        assertTrue(verifier.verify(rs));
    }

    @Test
    public void deviceAuthenticationCoversTranscriptDocTypeAndDeviceNameSpaces() throws Exception {
        SessionInfo info = new SessionInfo(hex("A0"), hex("A0"), null, false);
        byte[][] handed = new byte[1][];

        ISO18013Security.INSTANCE.signDeviceAuth("org.iso.18013.5.1.mDL", SigningAlgorithm.SHA256_WITH_ECDSA,
                info, hex("D81841A0"), DeviceAuthType.SIGNATURE, bytes -> { handed[0] = bytes; return bytes; });

        // The callers hand in DeviceNameSpacesBytes, tag24(<< {} >>), which goes in as it is:
        // ["Signature1", h'A10126', h'', tag24(<< ["DeviceAuthentication", SessionTranscript,
        //   "org.iso.18013.5.1.mDL", tag24(<< {} >>)] >>)]
        assertArrayEquals(hex("846A5369676E61747572653143A1012640583ED818583A847444657669636541757468656E"
                + "7469636174696F6E83D81841A0D81841A0F6756F72672E69736F2E31383031332E352E312E6D444CD81841A0"), handed[0]);

        ISO18013Security.INSTANCE.signDeviceAuth("org.iso.18013.5.1.mDL", SigningAlgorithm.HMAC_SHA_256,
                info, hex("D81841A0"), DeviceAuthType.HMAC, bytes -> { handed[0] = bytes; return bytes; });
        Array mac0 = (Array) CborDecoder.decode(handed[0]).get(0);
        assertEquals("MAC0", mac0.getDataItems().get(0).toString());
        assertArrayEquals(hex("A10105"), ((ByteString) mac0.getDataItems().get(1)).getBytes());
        assertArrayEquals(new byte[0], ((ByteString) mac0.getDataItems().get(2)).getBytes());
    }

    @Test
    public void aShortDerIntegerIsLeftPaddedInTheRawSignature() throws Exception {
        byte[] r = new byte[31];
        byte[] s = new byte[32];
        java.util.Arrays.fill(r, (byte) 0x11);
        java.util.Arrays.fill(s, (byte) 0x22);
        ByteArrayOutputStream der = new ByteArrayOutputStream();
        der.write(hex("3043021F"));
        der.write(r);
        der.write(hex("0220"));
        der.write(s);

        byte[] raw = com.dramevik.android.iso18013.security.util.SigningUtils.convertDerToRaw$eid(der.toByteArray(), 1);

        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        expected.write(0);
        expected.write(r);
        expected.write(s);
        assertArrayEquals(expected.toByteArray(), raw);
    }
}
