package com.zenlania.lkms.shared;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;

public abstract class GenerateSecureRandom {

	public static final String OPERATING_SYSTEM = System.getProperty("os.name").toLowerCase();

	public enum SeedAlgorithm {
		NativePRNG, NativePRNGBlocking, NativePRNGNonBlocking, SHA1PRNG, WindowsPRNG(
				"Windows-PRNG");

		public static final List<SeedAlgorithm> LINUX_OSX_ALGORITHMS = Arrays.asList(NativePRNGNonBlocking,
				NativePRNG, SHA1PRNG, NativePRNGBlocking);
		public static final List<SeedAlgorithm> WINDOWS_SEED_ALGORITHMS = Arrays.asList(SHA1PRNG, WindowsPRNG);

		public static List<SeedAlgorithm> list = null;

		public String seedAlgo = null;

		SeedAlgorithm() {
			seedAlgo = super.toString();
		}

		SeedAlgorithm(String seedAlgo) {
			if (seedAlgo != null) {
				this.seedAlgo = seedAlgo;
			} else {
				this.seedAlgo = super.toString();
			}
		}

		public String toString() {
			return seedAlgo;
		}
	}

	/**
	 * 
	 * @param seedAlgorithms - a list of algorithms to use to obtain the entropy
	 * used in seeding the PRNG.
	 * @return SecureRandom - A privately seeded and Secure Random Number
	 * Generator (SRNG) using one of algorithms provided, or null if none is available
	 */
	public static SecureRandom getSecureRandom(final List<SeedAlgorithm> seedAlgorithms) {
		SecureRandom secureRandom = null;
		for (SeedAlgorithm seedAlgo : seedAlgorithms) {
		    try {
		        secureRandom = getSecureRandom(seedAlgo);
			} catch (NoSuchAlgorithmException nsae) {
			    // eat it. can't do much about that at the moment.
			}
			if (secureRandom != null) {
				break;
			}
		}
		return secureRandom;
	}

    /**
     * @return SecureRandom - A privately seeded and Secure Random Number Generator (SRNG) 
     * using the first available algorithm for the current operating system.
     */
    public final static SecureRandom getSecureRandom() {
        boolean isWindowsOs = (OPERATING_SYSTEM.indexOf("win") >= 0);
        if (isWindowsOs) {
            return getSecureRandom(SeedAlgorithm.WINDOWS_SEED_ALGORITHMS);
        }
        return getSecureRandom(SeedAlgorithm.LINUX_OSX_ALGORITHMS);
    }

    
    /**
     * @param sa
     * @return SecureRandom - A RNG that uses SeedAlgorithm to obtain the
     * seed entropy 
     * @throws NoSuchAlgorithmException
     */
	
    public static SecureRandom getSecureRandom(SeedAlgorithm sa) throws NoSuchAlgorithmException {
        return SecureRandom.getInstance(sa.toString());
    }
}
