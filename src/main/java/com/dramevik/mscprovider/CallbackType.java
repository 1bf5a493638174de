package com.dramevik.mscprovider;

/**
 * Codes of engine callback events: values starting 0x44 are document events, 0x46 MRZ events, 0x49
 * barcode events, and 0x40 preview and timeout events.
 */
public enum CallbackType {
    DOC_CODED(0x44002),

    STRING_CODED(0x44003),

    IMAGE_CODED(0x44004),

    BUFFER_CODED(0x44005),

    MRZ_LINE(0x46001),

    MRZ_END(0x46002),

    TRACKING_ENTRY(0x44007),

    TRACKING_SEQUENCE_FINISHED(0x44008),

    FEEDBACK(0x44001),

    CAPTURE_FINISHED(0x44006),

    BARCODE(0x49001),

    PREVIEW(0x40101),

    PREVIEW_STATUS(0x40103),

    TIMEOUT(0x40001);

    public final int code;

    CallbackType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
