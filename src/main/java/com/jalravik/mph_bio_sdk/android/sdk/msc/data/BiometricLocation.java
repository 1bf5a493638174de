package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Classifies the different biometric locations.
 */
public enum BiometricLocation {
    /**
     * Face frontal.
     */
    FACE_FRONTAL(com.jalravik.rt.MorphoLite.BiometricLocation.FACE_FRONTAL),
    /**
     * Finger right index.
     */
    FINGER_RIGHT_INDEX(com.jalravik.rt.MorphoLite.BiometricLocation.FINGER_RIGHT_INDEX),
    /**
     * Finger right middle
     */
    FINGER_RIGHT_MIDDLE(com.jalravik.rt.MorphoLite.BiometricLocation.FINGER_RIGHT_MIDDLE),
    /**
     * Finger right ring
     */
    FINGER_RIGHT_RING(com.jalravik.rt.MorphoLite.BiometricLocation.FINGER_RIGHT_RING),
    /**
     * Finger right little
     */
    FINGER_RIGHT_LITTLE(com.jalravik.rt.MorphoLite.BiometricLocation.FINGER_RIGHT_LITTLE),
    /**
     * Finger right thumb
     */
    FINGER_RIGHT_THUMB(com.jalravik.rt.MorphoLite.BiometricLocation.FINGER_RIGHT_THUMB),
    /**
     * Finger right four
     */
    FINGER_RIGHT_FOUR(com.jalravik.rt.MorphoLite.BiometricLocation.FINGER_RIGHT_FOUR),
    /**
     * Finger left index
     */
    FINGER_LEFT_INDEX(com.jalravik.rt.MorphoLite.BiometricLocation.FINGER_LEFT_INDEX),
    /**
     * Finger left middle
     */
    FINGER_LEFT_MIDDLE(com.jalravik.rt.MorphoLite.BiometricLocation.FINGER_LEFT_MIDDLE),
    /**
     * Finger left ring
     */
    FINGER_LEFT_RING(com.jalravik.rt.MorphoLite.BiometricLocation.FINGER_LEFT_RING),
    /**
     * Finger left little
     */
    FINGER_LEFT_LITTLE(com.jalravik.rt.MorphoLite.BiometricLocation.FINGER_LEFT_LITTLE),
    /**
     * Finger left thumb
     */
    FINGER_LEFT_THUMB(com.jalravik.rt.MorphoLite.BiometricLocation.FINGER_LEFT_THUMB),
    /**
     * Finger left four
     */
    FINGER_LEFT_FOUR(com.jalravik.rt.MorphoLite.BiometricLocation.FINGER_LEFT_FOUR),
    /**
     * Finger unknown
     */
    FINGER_UNKNOWN(com.jalravik.rt.MorphoLite.BiometricLocation.FINGER_UNKNOWN),
    /**
     * Hand left
     */
    HAND_LEFT(com.jalravik.rt.MorphoLite.BiometricLocation.HAND_LEFT),
    /**
     * Hand right
     */
    HAND_RIGHT(com.jalravik.rt.MorphoLite.BiometricLocation.HAND_RIGHT),
    /**
     * Hand unknown
     */
    HAND_UNKNOWN(com.jalravik.rt.MorphoLite.BiometricLocation.HAND_UNKNOWN),
    /**
     * Unknown
     */
    UNKNOWN(null);

    /**
     * Maps each MorphoLite value to the name of the constant holding it. UNKNOWN adds a null key,
     * which HashMap accepts.
     */
    public static final Map<com.jalravik.rt.MorphoLite.BiometricLocation, String> enum2enum =
            new HashMap<com.jalravik.rt.MorphoLite.BiometricLocation, String>();

    static {
        // Filled once per constant when the enum is initialised. A MorphoLite value used by two
        // constants would keep only the later name.
        for (BiometricLocation biometricLocation : BiometricLocation.values()) {
            enum2enum.put(biometricLocation.getBiometricValue(), biometricLocation.name());
        }
    }

    public final com.jalravik.rt.MorphoLite.BiometricLocation biometricValue;

    BiometricLocation(com.jalravik.rt.MorphoLite.BiometricLocation biometricLocation) {
        this.biometricValue = biometricLocation;
    }

    /**
     * Converts a biometric location value from MSC into {@link BiometricLocation}.
     * @param mscBiometricLocation MSC biometric location value.
     * @return A {@link BiometricLocation}.
     */
    public static BiometricLocation getBiometricLocationFromMSC(int mscBiometricLocation) throws IllegalArgumentException {
        // The MSC codes form groups: face at 8193, single fingers from 20482 to 20490, and hands
        // from 32768 to 32770. Thumbs, fours, FINGER_UNKNOWN and UNKNOWN have no code here and are
        // rejected.
        switch(mscBiometricLocation) {
            case 8193:
                return BiometricLocation.FACE_FRONTAL;
            // 20486 is skipped between the right and left fingers, so it falls to the default and
            // throws.
            case 20482:
                return BiometricLocation.FINGER_RIGHT_INDEX;
            case 20483:
                return BiometricLocation.FINGER_RIGHT_MIDDLE;
            case 20484:
                return BiometricLocation.FINGER_RIGHT_RING;
            case 20485:
                return BiometricLocation.FINGER_RIGHT_LITTLE;
            case 20487:
                return BiometricLocation.FINGER_LEFT_INDEX;
            case 20488:
                return BiometricLocation.FINGER_LEFT_MIDDLE;
            case 20489:
                return BiometricLocation.FINGER_LEFT_RING;
            case 20490:
                return BiometricLocation.FINGER_LEFT_LITTLE;
            case 32768:
                return BiometricLocation.HAND_UNKNOWN;
            case 32769:
                return BiometricLocation.HAND_RIGHT;
            case 32770:
                return BiometricLocation.HAND_LEFT;
            default:
                throw new IllegalArgumentException("Biometric location not valid: " + mscBiometricLocation);
        }
    }

    /**
     * Gets the MSC value of a biometric location.
     * @param biometricLocation Biometric location.
     * @return MSC value corresponding to the biometric location.
     */
    public static int getMSCBiometricLocation(BiometricLocation biometricLocation) throws IllegalArgumentException {
        // Must mirror getBiometricLocationFromMSC. A constant added on one side only breaks the
        // round trip between the two methods. A null argument throws NullPointerException before
        // any case is checked.
        switch (biometricLocation) {
            case FACE_FRONTAL:
                return 8193;
            case FINGER_RIGHT_INDEX:
                return 20482;
            case FINGER_RIGHT_MIDDLE:
                return 20483;
            case FINGER_RIGHT_RING:
                return 20484;
            case FINGER_RIGHT_LITTLE:
                return 20485;
            case FINGER_LEFT_INDEX:
                return 20487;
            case FINGER_LEFT_MIDDLE:
                return 20488;
            case FINGER_LEFT_RING:
                return 20489;
            case FINGER_LEFT_LITTLE:
                return 20490;
            case HAND_LEFT:
                return 32770;
            case HAND_RIGHT:
                return 32769;
            case HAND_UNKNOWN:
                return 32768;
            default:
                throw new IllegalArgumentException("Biometric location not valid: " + biometricLocation);
        }
    }

    /**
     * Converts a MorphoLite biometric location into a {@link BiometricLocation}.
     * @param biometricLocation MorphoLite biometric location.
     * @return Biometric location.
     */
    public static BiometricLocation getEnum(com.jalravik.rt.MorphoLite.BiometricLocation biometricLocation) {
        // A MorphoLite value held by no constant gives a null name, and valueOf(null) throws
        // NullPointerException. A null argument returns UNKNOWN through its null key.
        return BiometricLocation.valueOf(enum2enum.get(biometricLocation));
    }

    /**
     * Gets the biometric value.
     * @return Biometric value.
     */
    public com.jalravik.rt.MorphoLite.BiometricLocation getBiometricValue() {
        return this.biometricValue;
    }
}
