/*
 * Image kinds with int codes; PHOTO's char literal widens to 258, which follows DATAPAGE's 257.
 */
package com.dramevik.mscprovider;

public enum ImageType {
    MRZ(256),

    DATAPAGE(257),

    PHOTO('\u0102'),

    FULL_IMAGE(-123456),

    UNKNOWN(-9999);

    public final int code;

    private ImageType(int code) {
        this.code = code;
    }
}
