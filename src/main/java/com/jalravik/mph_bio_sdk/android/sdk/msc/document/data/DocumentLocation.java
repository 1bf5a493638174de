/*
 * Maps document regions to integer location codes: MRZ, data page, photo and reflection at 256 to
 * 259, the full document at -123, and UNKNOWN at 0. Unlike the other code enums here, getEnum
 * returns the constant rather than its name.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data;

import java.util.HashMap;
import java.util.Map;

public enum DocumentLocation {
    DOC_MRZ(256),
    DOC_DATAPAGE(257),
    DOC_PHOTO(258),
    DOC_FULL(-123),
    DOC_REFLECT(259),
    UNKNOWN(0);
    
    public static final Map<Integer, String> int2enum;
    public final int locationValue;

    static {
        int2enum = new HashMap();
        DocumentLocation[] documentLocations = values();
        int length = documentLocations.length;
        int i = 0;
        while (i < length) {
            DocumentLocation documentLocation = documentLocations[i];
            int2enum.put(Integer.valueOf(documentLocation.getLocationValue()), documentLocation.name());
            i++;
        }
    }

    private DocumentLocation(int locationValue2) {
        this.locationValue = locationValue2;
    }

    /**
     * An unknown code returns UNKNOWN.
     */
    public static DocumentLocation getEnum(int locationValue2) {
        // Goes from code to name to constant, so 258 gives "DOC_PHOTO" and then DOC_PHOTO, and 0
        // reaches UNKNOWN through its own map entry.
        String name = (String) int2enum.get(Integer.valueOf(locationValue2));
        return name == null ? UNKNOWN : valueOf(name);
    }

    private int getLocationValue() {
        return this.locationValue;
    }
}
