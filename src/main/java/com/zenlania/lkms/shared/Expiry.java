package com.zenlania.lkms.shared;

import com.zenlania.lkms.shared.dto.ErrorCode;
import com.zenlania.lkms.shared.exception.LkmsException;

import java.util.Date;

public class Expiry {
    public long expTime;

    /**
     * Parse Expiry date from byte[] 
     * @param buffer
     * @param off
     * @param len
     * @return Expiry Time. Return null for unlimited license expiry.
     * @throws LkmsException
     */
	public static Expiry parse(byte[] buffer, int off, int len) throws LkmsException {
		// 0 means no expiry date
		if (len==0) return null;
		if (len != 4) throw new LkmsException(ErrorCode.INVALID_DATA_LENGTH, "Invalid format");
		int intExpTime = (0xFF&buffer[off])<<24 | (0xFF&buffer[off+1])<<16 | (0xFF&buffer[off+2])<<8 | 0xFF&buffer[off+3];
		return new Expiry(intExpTime);
	}

	public Expiry(long expTime) {
		this.expTime = expTime;
	}

	public boolean isExpired() {
            return LicenseUtils.currentTimeIntervals() >= expTime;
	}
	public byte[] getEncoded(){
		return encodeExpiry(expTime);
	}
	public Date getExpTime(){
            return new Date(expTime * Constants.TIME_INTERVAL_MS);
	}

    public static byte[] encodeExpiry(long expiryTime) {
        return new byte[]{
               (byte)(expiryTime >> 24),
               (byte)(expiryTime >> 16),
               (byte)(expiryTime >> 8),
               (byte)(expiryTime)
        };
    }
}
