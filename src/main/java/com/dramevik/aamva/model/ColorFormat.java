/*
 * Lists four color formats, each with a fixed int code from 1 to 4 that getValue returns.
 */
package com.dramevik.aamva.model;

public enum ColorFormat {
    NoConversion(1),
    AAMVAColor(2),
    ColorText(3),
    MaxColors(4);

    public final int value;

    ColorFormat(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
