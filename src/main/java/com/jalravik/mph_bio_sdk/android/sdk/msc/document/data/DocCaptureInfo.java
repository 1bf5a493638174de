/*
 * Lists document capture feedback states with their integer codes: 0 to 11 in declaration order,
 * plus -1892 for a document not detected. A code-to-name map is built when the class loads.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data;

import java.util.HashMap;
import java.util.Map;

public enum DocCaptureInfo {
    END_FRAME(0),
    BLUR(1),
    BADFRAMING(2),
    STARTSTILL(3),
    ENDSTILL(4),
    SHAKING(5),
    HOLD_STRAIGHT(6),
    REFLECTION(7),
    MOVEMENT(8),
    TOO_FAR(9),
    TOO_CLOSE(10),
    OK(11),
    DOCUMENT_NOT_DETECTED(-1892);

    public static final Map<Integer, String> int2enum;
    public final int mscValue;

    static {
        int2enum = new HashMap();
        DocCaptureInfo[] docCaptureInfos = values();
        int length = docCaptureInfos.length;
        int i = 0;
        while (i < length) {
            DocCaptureInfo docCaptureInfo = docCaptureInfos[i];
            int2enum.put(Integer.valueOf(docCaptureInfo.getMscValue()), docCaptureInfo.name());
            i++;
        }
    }

    private DocCaptureInfo(int mscValue2) {
        this.mscValue = mscValue2;
    }

    /**
     * Returns the name for a code, so 9 gives "TOO_FAR" and -1892 gives "DOCUMENT_NOT_DETECTED". A
     * code with no constant gives null.
     */
    public static String getEnum(int mscValue2) {
        return (String) int2enum.get(Integer.valueOf(mscValue2));
    }

    /**
     * This getter is private, so outside code reads the public mscValue field instead.
     */
    private int getMscValue() {
        return this.mscValue;
    }
}
