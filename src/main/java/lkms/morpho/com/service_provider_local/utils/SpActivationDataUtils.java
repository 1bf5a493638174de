package lkms.morpho.com.service_provider_local.utils;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Mac;

public class SpActivationDataUtils {
    /**
     * Only the first 32 bytes of the HMAC output are kept, which is the full length of an
     * HmacSHA256 result.
     */
    public static final int AES_KEY_SIZE_BYTES = 32;
    public static final int CHALLENGE_SIZE = 32;
    /**
     * The counter steps every 30 s, so activation data made in the same 30 s window shares a
     * counter, e.g. a time of 90000 ms gives counter 3.
     */
    public static final long TIME_INTERVAL_MS = 30000L;


    /**
     * Generates activation data: HMAC of the time-based derivation data, followed by
     * the random challenge and the bytes of the input data.
     *
     * @param data data to be protected
     * @param key  HMAC key to be used.
     * @return Generated activation data
     */
    public static byte[] generateActivationData(String data, Key key)
            throws GeneralSecurityException {
        try {
            SecureRandom random = new SecureRandom();

            // A new challenge per call makes the HMAC input differ even inside one time window.
            byte[] challenge = new byte[CHALLENGE_SIZE];
            random.nextBytes(challenge);

            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(key);
            byte[] hMac = mac.doFinal(
                    formOathDerivationData(System.currentTimeMillis() / TIME_INTERVAL_MS, challenge));
            // The length is counted in the bytes that getBytes() gives with the platform charset.
            byte[] dataBytes = data.getBytes();
            byte[] result = new byte[AES_KEY_SIZE_BYTES + CHALLENGE_SIZE + dataBytes.length];

            System.arraycopy(hMac, 0, result, 0, AES_KEY_SIZE_BYTES);
            System.arraycopy(challenge, 0, result, AES_KEY_SIZE_BYTES, CHALLENGE_SIZE);
            System.arraycopy(dataBytes, 0, result, AES_KEY_SIZE_BYTES + CHALLENGE_SIZE, dataBytes.length);

            return result;
        } catch (GeneralSecurityException e) {
            throw e;
        }
    }

    /**
     * Layout is 9 fixed bytes around the challenge: with a 32-byte challenge the result is 41
     * bytes, the counter sits at 3..6, the challenge at 7..38, a 1 at 39 and a 0 at 40.
     */
    public static byte[] formOathDerivationData(long counter, byte[] challenge) {
        byte[] result = new byte[challenge.length + 9];

        result[1] = 1; // odd 1
        // Only the low 32 bits of the counter are written; higher bits are dropped.
        result[3] = (byte) (counter >> 24); // big endian counter(4)
        result[4] = (byte) (counter >> 16);
        result[5] = (byte) (counter >> 8);
        result[6] = (byte) (counter);

        System.arraycopy(challenge, 0, result, 7, challenge.length);

        result[result.length - 2 ] = 1; // odd 2

        return result;
    }

}
