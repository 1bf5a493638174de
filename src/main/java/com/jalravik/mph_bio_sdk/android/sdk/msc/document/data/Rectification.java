/*
 * Encodes whether rectification is on, DISABLE as 0 and ENABLE as 1. The static block builds a
 * reverse map from code to constant name.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data;

import java.util.HashMap;
import java.util.Map;

public enum Rectification {
    DISABLE(0),
    ENABLE(1);
    
    public static final Map<Integer, String> int2enum;
    public final int mscValue;

    static {
        int2enum = new HashMap();
        Rectification[] rectifications = values();
        int length = rectifications.length;
        int i = 0;
        while (i < length) {
            Rectification rectification = rectifications[i];
            int2enum.put(Integer.valueOf(rectification.getMscValue()), rectification.name());
            i++;
        }
    }

    private Rectification(int mscValue2) {
        this.mscValue = mscValue2;
    }

    /**
     * Gives the name string, not the enum, so getEnum(1) is "ENABLE" and a code outside 0..1
     * yields null. A caller that needs the constant passes a non-null name to valueOf.
     */
    public static String getEnum(int mscValue2) {
        return (String) int2enum.get(Integer.valueOf(mscValue2));
    }

    public int getMscValue() {
        return this.mscValue;
    }
}
