package com.dramevik.android.iso18013.presentment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.nstant.in.cbor.CborDecoder;
import co.nstant.in.cbor.model.Array;
import co.nstant.in.cbor.model.ByteString;
import co.nstant.in.cbor.model.DataItem;
import co.nstant.in.cbor.model.Map;
import co.nstant.in.cbor.model.NegativeInteger;
import co.nstant.in.cbor.model.SimpleValue;
import co.nstant.in.cbor.model.UnicodeString;
import co.nstant.in.cbor.model.UnsignedInteger;
import com.dramevik.android.iso18013.security.util.ECKeyUtils;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.Collections;
import java.util.UUID;
import org.junit.Test;

public class DeviceEngagementQrTest {

    private static DataItem key(long k) {
        return k >= 0 ? new UnsignedInteger(k) : new NegativeInteger(k);
    }

    private static byte[] uuidBytes(UUID u) {
        return ByteBuffer.allocate(16).putLong(u.getMostSignificantBits()).putLong(u.getLeastSignificantBits()).array();
    }

    private static byte[] coordinate(BigInteger v) {
        byte[] raw = v.toByteArray();
        byte[] out = new byte[32];
        int n = Math.min(raw.length, 32);
        System.arraycopy(raw, raw.length - n, out, 32 - n, n);
        return out;
    }

    @Test
    public void qrCodeCarriesVersionDeviceKeyAndBleOptionsAsIso18013Engagement() throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC");
        kpg.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair device = kpg.generateKeyPair();
        ECPublicKey pub = (ECPublicKey) device.getPublic();
        UUID uuid = UUID.fromString("45efef74-2b2c-4837-a9a3-b0e1d05a6917");

        DeviceEngagement engagement = new EngagementModelBuilder().build(new LivenessParametersFailure(
                SpecVersion.N1985, new SessionKeyInfo(0L, 0, 0, pub, 2L, 1L),
                Collections.singletonList(ConnectionResult.ConnectionSuccess.INSTANCE), uuid));
        String uri = engagement.toQRCodeURI(EngagementMode.QR);

        assertTrue(uri.startsWith("mdoc:"));
        byte[] bytes = Base64.getUrlDecoder().decode(uri.substring(5));
        assertArrayEquals(engagement.encode(EngagementMode.QR), bytes);
        Map map = (Map) CborDecoder.decode(bytes).get(0);
        assertEquals(new UnicodeString("1.0"), map.get(key(0)));

        Array security = (Array) map.get(key(1));
        assertEquals(new UnsignedInteger(1), security.getDataItems().get(0));
        ByteString deviceKeyBytes = (ByteString) security.getDataItems().get(1);
        assertEquals(24L, deviceKeyBytes.getTag().getValue());
        Map coseKey = (Map) CborDecoder.decode(deviceKeyBytes.getBytes()).get(0);
        assertEquals(new UnsignedInteger(2), coseKey.get(key(1)));
        assertEquals(new UnsignedInteger(1), coseKey.get(key(-1)));
        assertArrayEquals(coordinate(pub.getW().getAffineX()), ((ByteString) coseKey.get(key(-2))).getBytes());
        assertArrayEquals(coordinate(pub.getW().getAffineY()), ((ByteString) coseKey.get(key(-3))).getBytes());
        assertEquals(pub, ECKeyUtils.INSTANCE.parseCoseKeyPublicKey(deviceKeyBytes.getBytes()));

        Array ble = (Array) ((Array) map.get(key(2))).getDataItems().get(0);
        assertEquals(new UnsignedInteger(2), ble.getDataItems().get(0));
        assertEquals(new UnsignedInteger(1), ble.getDataItems().get(1));
        Map options = (Map) ble.getDataItems().get(2);
        assertEquals(SimpleValue.FALSE, options.get(key(0)));
        assertEquals(SimpleValue.TRUE, options.get(key(1)));
        assertArrayEquals(uuidBytes(uuid), ((ByteString) options.get(key(10))).getBytes());
        assertArrayEquals(uuidBytes(uuid), ((ByteString) options.get(key(11))).getBytes());
    }
}
