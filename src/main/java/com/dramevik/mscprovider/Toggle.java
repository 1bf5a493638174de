/*
 * Maps on and off to the codes 2 and 3.
 */
package com.dramevik.mscprovider;

public enum Toggle {
    ON(2),
    OFF(3);

    public final int code;

    Toggle(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
