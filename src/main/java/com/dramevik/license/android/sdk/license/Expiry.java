/*
 * Holds a license expiry as a count of 30-second intervals since the epoch. It converts that count
 * to and from a 4-byte big-endian field and to a Date. isExpired compares the count with the
 * current interval count from LicenseUtils.
 */
package com.dramevik.license.android.sdk.license;

import com.dramevik.license.android.sdk.exceptions.LicenseException;

import java.util.Date;

public class Expiry {
    public long expTime;

    /**
     * Keeps only the low 32 bits, most significant byte first; for 256 this gives 00 00 01 00.
     */
    public static byte[] encodeExpiry(long expTime) {
        return new byte[]{
                (byte) (expTime >> 24),
                (byte) (expTime >> 16),
                (byte) (expTime >> 8),
                (byte) (expTime)};
    }

    //--------------------------
    public Expiry(long expireTime) {
        this.expTime = expireTime;
    }

    public boolean isExpired() {
        // True once the current interval reaches expTime, so an entry counts as expired from the
        // start of its own interval.
        return LicenseUtils.currentTimeIntervals() >= expTime;
    }

    //--------------------------
    public byte[] getEncoded() {
        return encodeExpiry(expTime);
    }

    //--------------------------
    public static Expiry parse(byte[] buffer, int offset, int length) throws LicenseException {
        // An empty field means no expiry and yields null, which callers must handle; any length
        // other than 0 or 4 is rejected.
        if (length == 0) return null;
        if (length != 4) throw new LicenseException(ErrorCode.INVALID_DATA_LENGTH.getMessage());

        return new Expiry((buffer[offset + 0] & 0xFF) << 24 |
                (buffer[offset + 1] & 0xFF) << 16 |
                (buffer[offset + 2] & 0xFF) << 8 |
                (buffer[offset + 3] & 0xFF));
    }

    //--------------------------
    // expTime counts 30 second intervals
    public Date getExpTime() {
        // Example: expTime 256 gives 256 × 30000 = 7,680,000 ms after the epoch.
        return new Date(expTime * 30000L);
    }

} // end class Expiry
