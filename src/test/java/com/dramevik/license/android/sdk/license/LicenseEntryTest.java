package com.dramevik.license.android.sdk.license;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dramevik.license.android.sdk.exceptions.LicenseException;

import org.junit.Test;

public class LicenseEntryTest {

    private static byte[] bytes(int... v) {
        byte[] b = new byte[v.length];
        for (int i = 0; i < v.length; i++) b[i] = (byte) v[i];
        return b;
    }

    @Test
    public void deserializesFeatureEntryAtOffset() throws Exception {
        // two junk bytes, then: name "abc", 4-byte expiry 256, 2-byte signature
        byte[] data = bytes(0xEE, 0xEE, 3, 'a', 'b', 'c', 4, 0, 0, 1, 0, 0, 2, 0x11, 0x22);
        LicenseEntry e = LicenseEntry.deserialize(data, 2, 13);
        assertEquals(LicenseEntry.EntryKind.Feature, e.getKind());
        assertEquals("abc", e.getFeature());
        assertEquals(256L, e.getExpiry().expTime);
        assertArrayEquals(bytes(0x11, 0x22), e.getSignature());

        // an empty expiry field means no expiry
        LicenseEntry noExpiry = LicenseEntry.deserialize(bytes(1, 'f', 0, 0, 1, 0x7f), 0, 6);
        assertNull(noExpiry.getExpiry());
        assertArrayEquals(bytes(0x7f), noExpiry.getSignature());
    }

    @Test
    public void rejectsMalformedEntries() {
        byte[][] bad = {
                bytes(0, 'a', 0, 0, 1, 1),                          // empty name
                bytes(3, 'a', 'b', 'c', 4, 0, 0, 1, 0, 0, 3, 1, 2), // signature runs past the end
                bytes(3, 'a', 'b', 'c', 4, 0, 0, 1, 0, 0, 1, 1, 2), // signature stops short of the end
                bytes(1, 'f', 0, 0, 0),                             // empty signature
                bytes(3, 'a', 'b', 'c', 3, 0, 1, 0, 0, 2, 1, 2),    // 3-byte expiry
                bytes(4, 'X', '5', '0', '9', 0, 2, 1, 2),           // certificate entry, not a certificate
        };
        for (byte[] b : bad) {
            try {
                LicenseEntry.deserialize(b, 0, b.length);
                fail("accepted " + LicenseUtils.toHexString(b));
            } catch (LicenseException expected) {
            }
        }
    }

    @Test
    public void expiryFieldRoundTripsAndExpiresFromItsOwnInterval() throws Exception {
        assertArrayEquals(bytes(0, 0, 1, 0), Expiry.encodeExpiry(256));
        byte[] enc = Expiry.encodeExpiry(0x01020304L);
        assertEquals(0x01020304L, Expiry.parse(enc, 0, 4).expTime);
        assertNull(Expiry.parse(enc, 0, 0));
        assertEquals(7_680_000L, new Expiry(256).getExpTime().getTime());

        long now = LicenseUtils.currentTimeIntervals();
        assertTrue(new Expiry(now).isExpired());
        assertTrue(new Expiry(now - 1).isExpired());
        assertFalse(new Expiry(now + 10).isExpired());
    }

    @Test
    public void oathDerivationDataAndHex() {
        byte[] d = LicenseUtils.formOathDerivationData(0x01020304L, bytes(9, 8, 7, 6));
        assertArrayEquals(bytes(0, 1, 0, 1, 2, 3, 4, 9, 8, 7, 6, 1, 0), d);
        assertEquals("00ff1a", LicenseUtils.toHexString(bytes(0, 0xFF, 0x1A)));
        assertNull(LicenseUtils.toHexString(null));
    }
}
