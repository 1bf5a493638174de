/*
 * Pairs each torch state with an integer code, OFF with 3 and ON with 2, and fills a code-to-name
 * map in the static initializer.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

import java.util.HashMap;
import java.util.Map;

public enum Torch {
    OFF(3),
    ON(2);
    
    public static final Map<Integer, String> int2enum;
    public final int mscValue;

    static {
        int2enum = new HashMap();
        Torch[] torchs = values();
        int length = torchs.length;
        int i = 0;
        while (i < length) {
            Torch torch = torchs[i];
            int2enum.put(Integer.valueOf(torch.getMscValue()), torch.name());
            i++;
        }
    }

    private Torch(int mscValue2) {
        this.mscValue = mscValue2;
    }

    /**
     * Looks up the name for a code, so getEnum(2) returns "ON" and any code other than 2 or 3
     * returns null.
     */
    public static String getEnum(int mscValue2) {
        return (String) int2enum.get(Integer.valueOf(mscValue2));
    }

    public int getMscValue() {
        return this.mscValue;
    }
}
