package com.zenlania.lkms.shared;

public final class Constants {
    public Constants() {
        throw new AssertionError("No instances of com.zenlania.lkms.shared.Constants for you!");
    }

    public static final int AES_KEY_SIZE_BYTES = 32;
    public static final int AES_BLOCK_SIZE = 16;
    // Encrypted key with padding is 48 bytes long
    public static final int AES_WRAPPED_KEY_SIZE_BYTES = AES_KEY_SIZE_BYTES + AES_BLOCK_SIZE;
    public static final int RSA_KEY_SIZE_BYTES = 256;
    public static final int HASH_SIZE = 32;
    public static final int CHALLENGE_SIZE = 32;
    /**
     * Time interval used in the OATH algorithm.
     * Dates such as license expiry times are expressed as
     * time interval numbers calculated using this constant.
     */
    public static final long TIME_INTERVAL_MS = 30000;
}
