package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Camera used for capture.
 */
public enum Camera {
    /** Rear camera. */
    REAR(2),
    /** Front camera. */
    FRONT(1);

    /**
     * Maps the MSC integer to the constant name: 2 gives "REAR" and 1 gives "FRONT".
     */
    public final static Map<Integer, String> int2enum;

    static {
        int2enum = new HashMap<Integer, String>();
        for(Camera type : Camera.values()) {
            int2enum.put(type.getMscValue(), type.name());
        }
    }

    public final int mscValue;

    Camera(int mscValue) {
        this.mscValue = mscValue;
    }

    /**
     * Converts the MSC value into camera.
     * @param mscValue value recognized from MSC.
     * @return Camera name.
     */
    public static String getEnum(final int mscValue) {
        // Returns the constant name rather than the Camera itself, and null for any unmapped value
        // such as 0.
        return int2enum.get(mscValue);
    }

    /**
     * Returns the MSC value.
     * @return MSC value.
     */
    public int getMscValue() {
        return mscValue;
    }
}
