/*
 * Gives integer keys for the tracked document location and its four corners. Each corner has an X
 * and a Y key, at the consecutive codes 0x34005 to 0x3400c.
 */
package com.dramevik.mscprovider;

public enum TrackingKey {
    DOCUMENT_LOCATION(0x30504),
    TRACKING_X1(0x34005),
    TRACKING_Y1(0x34006),
    TRACKING_X2(0x34007),
    TRACKING_Y2(0x34008),
    TRACKING_X3(0x34009),
    TRACKING_Y3(0x3400a),
    TRACKING_X4(0x3400b),
    TRACKING_Y4(0x3400c);

    public final int code;

    TrackingKey(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
