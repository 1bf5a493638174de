/*
 * Each constant yields fresh random byte arrays of its fixed length: 48, 32 or 16 bytes. The bytes
 * come from one SecureRandom shared by all constants and created once when the enum class
 * initializes.
 */
package dramevik.bioserver.metadata.android.core;

import static dramevik.bioserver.metadata.android.core.Configuration.IVRANDOM_LENGTH;
import static dramevik.bioserver.metadata.android.core.Configuration.MASTERSECRET_LENGTH;
import static dramevik.bioserver.metadata.android.core.Configuration.SERVERRANDOM_LENGTH;

import java.security.SecureRandom;

public enum RandomGenerator {

    MASTERSECRET(MASTERSECRET_LENGTH),
    SERVERRANDOM(SERVERRANDOM_LENGTH),
    IVRANDOM(IVRANDOM_LENGTH);

    public final int randomLength;

    RandomGenerator(
             final int randomLength) { this.randomLength = randomLength; }

    public int getRandomLength() { return randomLength; }

    public byte[] generateRandomData(){ return initRandom(randomLength); }

    /**
     * Any length works; zero gives an empty array and a negative one throws
     * NegativeArraySizeException.
     */
    public byte[] initRandom(final int length) {
        byte[] b = new byte[length];
        secureRandom.nextBytes(b);
        return b;
    }


    public static final SecureRandom secureRandom;

    static {
        secureRandom = new SecureRandom();
    }

}
