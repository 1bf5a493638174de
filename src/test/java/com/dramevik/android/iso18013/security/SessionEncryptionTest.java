package com.dramevik.android.iso18013.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.dramevik.android.iso18013.security.error.SecuritySDKException;
import com.dramevik.android.iso18013.security.model.SessionInfo;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

public class SessionEncryptionTest {

    private static final byte[] ENGAGEMENT = {(byte) 0xA0};
    private static final byte[] READER_KEY_BYTES = {(byte) 0xA0};
    // tag24(bstr([tag24(bstr(engagement)), tag24(bstr(reader key)), null])) for QR engagement
    private static final byte[] TRANSCRIPT = hex("D8184A83D81841A0D81841A0F6");
    private static final byte[] READER_IV = hex("000000000000000000000001");
    private static final byte[] DEVICE_IV = hex("000000000000000100000001");

    private static byte[] hex(String s) {
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return out;
    }

    private static KeyPair p256() throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC");
        kpg.initialize(new ECGenParameterSpec("secp256r1"));
        return kpg.generateKeyPair();
    }

    /** RFC 5869 HKDF-SHA256 with one output block. */
    private static byte[] sessionKey(KeyPair own, KeyPair peer, String info) throws Exception {
        KeyAgreement ka = KeyAgreement.getInstance("ECDH");
        ka.init(own.getPrivate());
        ka.doPhase(peer.getPublic(), true);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(TRANSCRIPT, "HmacSHA256"));
        byte[] prk = mac.doFinal(ka.generateSecret());
        mac.init(new SecretKeySpec(prk, "HmacSHA256"));
        mac.update(info.getBytes(StandardCharsets.US_ASCII));
        return mac.doFinal(new byte[]{1});
    }

    private static byte[] gcm(int mode, byte[] key, byte[] iv, byte[] data) throws Exception {
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return c.doFinal(data);
    }

    @Test
    public void deviceAndReaderDeriveTheSameSessionKeysFromTheTranscript() throws Exception {
        KeyPair device = p256();
        KeyPair reader = p256();
        SessionInfo info = new SessionInfo(ENGAGEMENT, READER_KEY_BYTES, null, false);
        info.rdrEphPublicKey = (ECPublicKey) reader.getPublic();
        byte[] request = "device request".getBytes(StandardCharsets.UTF_8);
        byte[] response = "device response".getBytes(StandardCharsets.UTF_8);

        byte[] fromReader = gcm(Cipher.ENCRYPT_MODE, sessionKey(reader, device, "SKReader"), READER_IV, request);
        assertArrayEquals(request,
                ISO18013Security.INSTANCE.decrypt(fromReader, device.getPrivate(), info, READER_IV, 128));

        byte[] fromDevice = ISO18013Security.INSTANCE.encrypt(response, device.getPrivate(), info, DEVICE_IV, 128);
        assertArrayEquals(response,
                gcm(Cipher.DECRYPT_MODE, sessionKey(reader, device, "SKDevice"), DEVICE_IV, fromDevice));
    }

    @Test
    public void missingKeyAndTamperedMessageFailWithTheirCodes() throws Exception {
        KeyPair device = p256();
        KeyPair reader = p256();
        SessionInfo info = new SessionInfo(ENGAGEMENT, READER_KEY_BYTES, null, false);
        info.rdrEphPublicKey = (ECPublicKey) reader.getPublic();
        try {
            ISO18013Security.INSTANCE.encrypt(new byte[]{1}, null, info, DEVICE_IV, 128);
            fail();
        } catch (SecuritySDKException e) {
            assertEquals(1201, e.getCode());
        }
        byte[] fromReader = gcm(Cipher.ENCRYPT_MODE, sessionKey(reader, device, "SKReader"), READER_IV, new byte[]{1, 2, 3});
        fromReader[0] ^= 1;
        try {
            ISO18013Security.INSTANCE.decrypt(fromReader, device.getPrivate(), info, READER_IV, 128);
            fail();
        } catch (SecuritySDKException e) {
            assertEquals(1210, e.getCode());
        }
    }
}
