/*
 * Capture modes, each tagged with a fixed integer code that can be read through getCode or the
 * public field.
 */
package com.dramevik.mscprovider;

public enum CaptureApp {
    BARCODE(32),
    MRZ(16),
    DOC(256);

    public final int code;

    private CaptureApp(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
