/*
 * Assigns document levels integer codes that do not follow the order of the names: LOW is 1,
 * MEDIUM 2, HIGH 3 and VERY_LOW 4. A code-to-name map is filled in the static block.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data;

import java.util.HashMap;
import java.util.Map;

public enum DocLevel {
    VERY_LOW(4),
    LOW(1),
    MEDIUM(2),
    HIGH(3);
    
    public static final Map<Integer, String> int2enum;
    public final int mscValue;

    static {
        int2enum = new HashMap();
        DocLevel[] docLevels = values();
        int length = docLevels.length;
        int i = 0;
        while (i < length) {
            DocLevel docLevel = docLevels[i];
            int2enum.put(Integer.valueOf(docLevel.getMscValue()), docLevel.name());
            i++;
        }
    }

    private DocLevel(int mscValue2) {
        this.mscValue = mscValue2;
    }

    /**
     * Resolves a code to a name, so 4 gives "VERY_LOW" and an unmapped code gives null. VERY_LOW
     * has ordinal 0 but code 4, so pass mscValue rather than ordinal() on.
     */
    public static String getEnum(int mscValue2) {
        return (String) int2enum.get(Integer.valueOf(mscValue2));
    }

    private int getMscValue() {
        return this.mscValue;
    }
}
