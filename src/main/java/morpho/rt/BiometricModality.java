/*
 * Lists biometric modalities with int codes; each nonzero code equals the base of its family in
 * BiometricLocation, for example Face 0x2000.
 */
package morpho.rt;

public enum BiometricModality {
    Unknown			    (0x0000),
    Iris			    (0x1000),
    Face			    (0x2000),
    Tattoo			    (0x3000),
    Vein			    (0x4000),
    FrictionRidge       (0x5000);

    public int m__value;

    BiometricModality(int value) {
        this.m__value = value;
    }

    private int customOrdinal() { return m__value; }

    /**
     * Unmatched codes return Unknown (0x0000), never null.
     */
    public static BiometricModality getEnum(int value) {
        for(BiometricModality v : values())
            if(v.customOrdinal() == value) return v;
        return Unknown;
    }
}
