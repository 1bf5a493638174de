/*
 * Pairs each MRZ library document code with a constant of this enum. At class load, the static
 * block maps every library code to its constant's name. getEnum then turns a library code back
 * into a constant through that map and valueOf.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper;

import com.dramevik.mrz.types.MrzDocumentCode;

import java.util.HashMap;
import java.util.Map;

/**
 * MRZ document codes
 */
public enum MorphoMrzDocumentCode {
    CREW_MEMBER(MrzDocumentCode.CrewMember),
    MIGRANT(MrzDocumentCode.Migrant),
    PASSPORT(MrzDocumentCode.Passport),
    TYPE_A(MrzDocumentCode.TypeA),
    TYPE_C(MrzDocumentCode.TypeC),
    TYPE_I(MrzDocumentCode.TypeI),
    TYPE_V(MrzDocumentCode.TypeV);

	public static final Map<MrzDocumentCode, String> enum2enum = new HashMap<MrzDocumentCode, String>();
	static {
        for (MorphoMrzDocumentCode tmp : MorphoMrzDocumentCode.values())
            enum2enum.put(tmp.getValue(), tmp.name());
	}
    public static MorphoMrzDocumentCode getEnum(MrzDocumentCode in) {
        // An unmapped or null code yields a null name, which makes valueOf throw
        // NullPointerException.
        return MorphoMrzDocumentCode.valueOf(enum2enum.get(in));
    }
    public final MrzDocumentCode mscValue;
    MorphoMrzDocumentCode(MrzDocumentCode iMsc) {
        this.mscValue = iMsc;
    }

    public MrzDocumentCode getValue() {
        return this.mscValue;
    }
}
