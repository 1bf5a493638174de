/*
 * Integer identifiers for preview size, the preview image, and the biometric image with its
 * quality, each returned unchanged by getCode.
 */
package com.dramevik.facecapturesdk;

/**
 * Image parameter.
 */
public enum ImageParameter {
    PREVIEW_WIDTH(198152),
    PREVIEW_HEIGHT(198153),
    PREVIEW_IMAGE(198145),
    BIO_IMAGE(197894),
    BIO_IMAGE_QUALITY(197895);

    public final int code;
    ImageParameter(int code) {
        this.code = code;
    }
    public final int getCode() {
        return this.code;
    }

}
