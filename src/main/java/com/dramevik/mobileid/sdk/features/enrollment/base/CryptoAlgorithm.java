/*
 * Names cryptographic algorithms through three singleton subclasses, each passing its algorithm
 * string up to the base constructors, which store it in the algorithm field.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public abstract class CryptoAlgorithm {
    public final String algorithm;

    public final static class Sha256 extends CryptoAlgorithm {
        public static final Sha256 INSTANCE = new Sha256();

        public Sha256() {
            super("SHA-256", 0);
        }
    }

    public final static class Aes extends CryptoAlgorithm {
        public static final Aes INSTANCE = new Aes();

        public Aes() {
            super("AES", 256, 128, 96);
        }
    }

    public final static class Ecdh extends CryptoAlgorithm {
        public static final Ecdh INSTANCE = new Ecdh();

        public Ecdh() {
            super("ECDH", 0);
        }
    }

    public CryptoAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    // Only the algorithm name is kept; the sizes are ignored.
    public CryptoAlgorithm(String algorithm, int keySize, int tagLength, int ivLength) {
        this(algorithm);
    }

    /**
     * The two-argument form routes through the four-argument one, which delegates to the
     * one-argument constructor, so every path ends by assigning algorithm.
     */
    public CryptoAlgorithm(String algorithm, int defaultsMask) {
        this(algorithm, 0, 0, 0);
    }
}
