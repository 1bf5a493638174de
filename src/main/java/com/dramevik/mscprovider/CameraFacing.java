/*
 * Maps the front and rear camera choices to the integer codes 1 and 2.
 */
package com.dramevik.mscprovider;

public enum CameraFacing {
    FRONT(1),
    REAR(2);

    public final int code;

    CameraFacing(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
