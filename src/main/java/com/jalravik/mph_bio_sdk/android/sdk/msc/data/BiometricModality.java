package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Defines the biometric modality.
 */
public enum BiometricModality {
    /**
     * Unknown
     */
    UNKNOWN(com.jalravik.rt.MorphoLite.BiometricModality.UNKNOWN),
    /**
     * Face modality
     */
    FACE(com.jalravik.rt.MorphoLite.BiometricModality.FACE),
    /**
     * FrictionRidge modality like fingerprint
     */
    FRICTION_RIDGE(com.jalravik.rt.MorphoLite.BiometricModality.FRICTIONRIDGE);

    /**
     * Reverse lookup from a MorphoLite modality to the constant name, filled once during enum
     * initialisation.
     */
    public static final Map<com.jalravik.rt.MorphoLite.BiometricModality, String> enum2enum =
            new HashMap<com.jalravik.rt.MorphoLite.BiometricModality, String>();

    static {
        for (BiometricModality biometricModality : BiometricModality.values()) {
            enum2enum.put(biometricModality.getBiometricModality(), biometricModality.name());
        }
    }

    public final com.jalravik.rt.MorphoLite.BiometricModality biometricModality;

    BiometricModality(com.jalravik.rt.MorphoLite.BiometricModality biometricModality) {
        this.biometricModality = biometricModality;
    }

    /**
     * Converts a MorphoLite modality into a {@link BiometricModality}.
     * @param modality Modality of biometric information.
     * @return Biometric modality.
     */
    public static BiometricModality getEnum(com.jalravik.rt.MorphoLite.BiometricModality modality) {
        // A modality not held by any constant gives a null name, and valueOf then throws
        // NullPointerException instead of returning UNKNOWN.
        return BiometricModality.valueOf(enum2enum.get(modality));
    }

    /**
     * Gets the biometricModality.
     * @return Biometric modality.
     */
    public com.jalravik.rt.MorphoLite.BiometricModality getBiometricModality() {
        return this.biometricModality;
    }
}
