/*
 * Two-state switch with int codes, where ON is 1 and OFF is 0.
 */
package com.dramevik.mscprovider;

public enum ToggleState {
    ON(1),

    OFF(0);

    public final int code;

    private ToggleState(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
