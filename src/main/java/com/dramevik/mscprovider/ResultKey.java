/*
 * Gives integer keys for reading results: the label, the quality scores, the document level, and
 * MRZ strings, lines, rank and line number.
 */
package com.dramevik.mscprovider;

public enum ResultKey {
    LABEL(0x34001),
    DOCUMENT_QUALITY_SHARPNESS(0x34017),
    DOCUMENT_QUALITY_REFLECTION(0x34018),
    DOCUMENT_QUALITY_INTEGRITY(0x34019),
    DOCUMENT_LEVEL(0x3401c),
    MRZ_STRING(0x34002),
    /**
     * The per-line MRZ keys use the 0x360xx range, while MRZ_STRING sits in 0x340xx.
     */
    MRZ_LINE(0x36001),
    MRZ_CONSORANK(0x36002),
    MRZ_LINENUM(0x36003);

    public final int code;

    ResultKey(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
