/*
 * Lists three postal code formats, each with a fixed int code from 1 to 3 that getValue returns.
 */
package com.dramevik.aamva.model;

public enum PostalCodeFormat {
    NoPostalCode(1),
    PostalCodeShort(2),
    PostalCodeFull(3);

    public final int value;

    PostalCodeFormat(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
