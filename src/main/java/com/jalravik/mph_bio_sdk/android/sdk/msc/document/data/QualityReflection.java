/*
 * Maps reflection quality results to integer codes, NONE to 0 and FLARE to 1. A static
 * code-to-name map is filled when the class loads.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data;

import java.util.HashMap;
import java.util.Map;

public enum QualityReflection {
    NONE(0),
    FLARE(1);
    
    public static final Map<Integer, String> int2enum;
    public final int mscValue;

    static {
        int2enum = new HashMap();
        QualityReflection[] qualityReflections = values();
        int length = qualityReflections.length;
        int i = 0;
        while (i < length) {
            QualityReflection qualityReflection = qualityReflections[i];
            int2enum.put(Integer.valueOf(qualityReflection.getMscValue()), qualityReflection.name());
            i++;
        }
    }

    private QualityReflection(int mscValue2) {
        this.mscValue = mscValue2;
    }

    /**
     * Turns a code into a constant name, so 1 gives "FLARE". Anything other than 0 or 1 returns
     * null.
     */
    public static String getEnum(int mscValue2) {
        return (String) int2enum.get(Integer.valueOf(mscValue2));
    }

    private int getMscValue() {
        return this.mscValue;
    }
}
