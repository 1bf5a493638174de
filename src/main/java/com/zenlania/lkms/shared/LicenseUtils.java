package com.zenlania.lkms.shared;

public abstract class LicenseUtils {

    
    public static final char[] HEX_CHARS = new char[]{
	'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static byte[] formOathDerivationData(long movingFactor, byte[] text) {
	// Format hash function input for OATH-based key derivation.
	byte[] hashInput = new byte[text.length + 9];

	// DKLEN (32 bytes) as 32 bits, network byte order
	hashInput[1] = 0x1;

        // Counter (moving factor) field is 32 bits, network byte order
	int i = 3;
	hashInput[i++] = (byte) (movingFactor >> 24);
	hashInput[i++] = (byte) (movingFactor >> 16);
	hashInput[i++] = (byte) (movingFactor >> 8);
	hashInput[i++] = (byte) movingFactor;

	// Copy text data
	System.arraycopy(text, 0, hashInput, 7, text.length);

	// Put last bit (1)
	hashInput[text.length + 7] = 0x1;

	return hashInput;
    }

    public static long currentTimeIntervals() {
        return System.currentTimeMillis() / Constants.TIME_INTERVAL_MS;
    }

    public static String toHexString(byte[] bytes) {
	if (bytes == null) {
	    return null;
	}
	final char[] chars = new char[bytes.length << 1];
	int offset = 0;
	for (int i = 0; i < bytes.length; i++) {
	    int x = bytes[i] & 255;
	    chars[offset++] = HEX_CHARS[x >> 4];
	    chars[offset++] = HEX_CHARS[x & 15];
	}
	return new String(chars);
    }
}
