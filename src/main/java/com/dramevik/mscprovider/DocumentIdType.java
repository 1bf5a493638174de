/*
 * Document id kinds whose codes match their ordinal positions, from zero for ID to three for ID3.
 */
package com.dramevik.mscprovider;

public enum DocumentIdType {
    ID(0),

    ID1(1),

    ID2(2),

    ID3(3);

    public final int code;

    private DocumentIdType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
