/*
 * Lists biometric capture locations, each carrying an int code grouped by family in steps of
 * 0x1000. Iris is 0x1000, face 0x2000, tattoo 0x3000 and vein 0x4000. Single fingers are 0x5001 to
 * 0x500A and finger groups are 0x6001 to 0x6004. Palm is 0x7000, hand 0x8000 and friction ridge
 * 0x9000. getEnum maps a code back to its constant.
 */
package morpho.rt;

public enum BiometricLocation {
    // Iris
    IrisUnknown     (0x1000),
    IrisRight       (0x1001),
    IrisLeft        (0x1002),
    IrisBoth        (0x1003),

    // Face
    FaceUnknown     (0x2000),
    FaceFrontal     (0x2001),

    // Tattoo
    TattooUnknown   (0x3000),

    // Vein
    VeinUnknown     (0x4000),

    // Friction Ridge
    FingerUnknown        (0x5000),
    FingerRightThumb     (0x5001),
    FingerRightIndex     (0x5002),
    FingerRightMiddle    (0x5003),
    FingerRightRing      (0x5004),
    FingerRightLittle    (0x5005),
    FingerLeftThumb      (0x5006),
    FingerLeftIndex      (0x5007),
    FingerLeftMiddle     (0x5008),
    FingerLeftRing       (0x5009),
    FingerLeftLittle     (0x500A),
    FingerUnknownFour    (0x6000),
    FingerRightFour      (0x6001),
    FingerLeftFour       (0x6002),
    FingerBothThumbs     (0x6003),
    FingerBothIndex      (0x6004),

    PalmUnknown          (0x7000),
    PalmRightUpper       (0x7001),
    PalmRightLower       (0x7002),
    PalmRightWriter      (0x7003),
    PalmLeftUpper        (0x7004),
    PalmLeftLower        (0x7005),
    PalmLeftWriter       (0x7006),

    HandUnknown          (0x8000),
    HandRight            (0x8001),
    HandLeft             (0x8002),

    FrictionRidgeUnknown (0x9000);

    public int m__value;

    BiometricLocation(int value) {
        this.m__value = value;
    }

    private int customOrdinal() { return m__value; }

    /**
     * Linear search over values(): getEnum(0x5003) returns FingerRightMiddle, while an unmatched
     * code such as 0x5FFF returns IrisUnknown rather than null.
     */
    public static BiometricLocation getEnum(int value) {
        for(BiometricLocation v : values())
            if(v.customOrdinal() == value) return v;
        return IrisUnknown;
    }
}
