/*
 * Maps coded modes to integer codes, NOMINAL 1, TIMEOUT 2 and FORCE 3, which do not follow
 * declaration order. A reverse map from code to constant name is filled as the enum loads.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data;

import java.util.HashMap;
import java.util.Map;

public enum CodedMode {
    NOMINAL(1),
    FORCE(3),
    TIMEOUT(2);
    
    public static final Map<Integer, String> int2enum;
    public final int mscValue;

    static {
        int2enum = new HashMap();
        CodedMode[] codedModes = values();
        int length = codedModes.length;
        int i = 0;
        while (i < length) {
            CodedMode codedMode = codedModes[i];
            int2enum.put(Integer.valueOf(codedMode.getMscValue()), codedMode.name());
            i++;
        }
    }

    private CodedMode(int mscValue2) {
        this.mscValue = mscValue2;
    }

    /**
     * Returns the name string for a code, for example "TIMEOUT" for 2. A code outside 1..3 gives
     * null.
     */
    public static String getEnum(int mscValue2) {
        return (String) int2enum.get(Integer.valueOf(mscValue2));
    }

    public int getMscValue() {
        return this.mscValue;
    }
}
