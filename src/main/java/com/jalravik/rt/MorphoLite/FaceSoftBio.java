package com.jalravik.rt.MorphoLite;

import java.util.HashMap;
import java.util.Map;

/**
 * Soft biometric flags keyed by the native value.
 */
public enum FaceSoftBio {
	SOFTBIO_MASK(0x00);
	
    // Make FaceSoftBio enum values accessible via an internal ordinal
    public final int mInternalOrdinal;
    FaceSoftBio(int mInternalOrdinal) {
        this.mInternalOrdinal = mInternalOrdinal;
    }
    public int getInternalOrdinal() {
        return mInternalOrdinal;
    }

    // Reverse-lookup map for getting a FaceSoftBio from an internal ordinal
    public static final Map<Integer, FaceSoftBio> mMap = new HashMap<Integer, FaceSoftBio>();
    static {
        // Built once when the class loads; codes must be unique.
        for (FaceSoftBio SoftBioValue : FaceSoftBio.values()) {
            mMap.put(SoftBioValue.getInternalOrdinal(), SoftBioValue);
        }
    }

    /**
     * Get the FaceSoftBio associated to the specified internal ordinal.
     * @param internalOrdinal the internal ordinal for getting the associated FaceSoftBio.
     * @return the FaceSoftBio corresponding to the specified value, or null if not found.
     */
    public static FaceSoftBio fromInternalOrdinal(int internalOrdinal) {
        // Returns null for codes with no constant.
        return mMap.get(internalOrdinal);
    }
}
