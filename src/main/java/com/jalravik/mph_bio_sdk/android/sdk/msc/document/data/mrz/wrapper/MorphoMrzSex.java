/*
 * Wraps the three MRZ library sex values and maps them back: the static block stores each library
 * value against its constant's name, and getEnum resolves that name with valueOf.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper;

import com.dramevik.mrz.types.MrzSex;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration of SEX from Document
 */
public enum MorphoMrzSex {
    MALE(MrzSex.Male),
    FEMALE(MrzSex.Female),
    UNSPECIFIED(MrzSex.Unspecified);

    public static final Map<MrzSex, String> enum2enum = new HashMap<MrzSex, String>();
    static {
        for (MorphoMrzSex tmp : MorphoMrzSex.values())
            enum2enum.put(tmp.getValue(), tmp.name());
    }
    public static MorphoMrzSex getEnum(MrzSex in) {
        // A value missing from the map gives a null name, and valueOf then throws
        // NullPointerException.
        return MorphoMrzSex.valueOf(enum2enum.get(in));
    }
    public final MrzSex mscValue;
    MorphoMrzSex(MrzSex iMsc) {
        this.mscValue = iMsc;
    }

    public MrzSex getValue() {
        return this.mscValue;
    }
}
