/*
 * Plain enum of document format values, with no codes or behavior.
 */
package com.dramevik.mscprovider;

public enum DocFormat {
    UNKNOWN,

    ID1,

    ID2,

    ID3;

    private DocFormat() {
    }
}
