/*
 * Maps the overlay switch to an integer code, OFF to 0 and ON to 1. The static block builds a
 * reverse map from code to constant name once, when the enum class loads.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

import java.util.HashMap;
import java.util.Map;

public enum Overlay {
    OFF(0),
    ON(1);
    public static final Map<Integer, String> int2enum;
    public final int mscValue;

    static {
        int2enum = new HashMap();
        Overlay[] typeOverlays = values();
        int length = typeOverlays.length;
        int i = 0;
        while (i < length) {
            Overlay typeOverlay = typeOverlays[i];
            int2enum.put(Integer.valueOf(typeOverlay.getMscValue()), typeOverlay.name());
            i++;
        }
    }

    Overlay(int mscValue2) {
        this.mscValue = mscValue2;
    }

    /**
     * Returns the constant's name, not the constant, so getEnum(1) gives "ON" and an unmapped code
     * such as 2 gives null.
     */
    public static String getEnum(int mscValue2) {
        return (String) int2enum.get(Integer.valueOf(mscValue2));
    }

    public int getMscValue() {
        return this.mscValue;
    }
}
