/*
 * Pairs each MRZ library format with a constant of this enum. The static block runs after the
 * constants exist and records every format against its constant's name, so getEnum can map a
 * format back to its constant.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper;

import com.dramevik.mrz.types.MrzFormat;

import java.util.HashMap;
import java.util.Map;

/**
 * ID document formats
 */
public enum MorphoMrzDocumentFormat {
    FRENCH_ID(MrzFormat.FRENCH_ID),
    MRTD_TD1(MrzFormat.MRTD_TD1),
    MRTD_TD2(MrzFormat.MRTD_TD2),
    MRV_VISA_A(MrzFormat.MRV_VISA_A),
    MRV_VISA_B(MrzFormat.MRV_VISA_B),
    PASSPORT(MrzFormat.PASSPORT),
    SLOVAK_ID_234(MrzFormat.SLOVAK_ID_234);

    public static final Map<MrzFormat, String> enum2enum = new HashMap<MrzFormat, String>();
    static {
        for (MorphoMrzDocumentFormat tmp : MorphoMrzDocumentFormat.values())
            enum2enum.put(tmp.getValue(), tmp.name());
    }
    public static MorphoMrzDocumentFormat getEnum(MrzFormat in) {
        // For example, MrzFormat.PASSPORT finds the name PASSPORT, which valueOf resolves to the
        // PASSPORT constant.
        return MorphoMrzDocumentFormat.valueOf(enum2enum.get(in));
    }
    public final MrzFormat mscValue;
    MorphoMrzDocumentFormat(MrzFormat iMsc) {
        this.mscValue = iMsc;
    }

    public MrzFormat getValue() {
        return this.mscValue;
    }
}
