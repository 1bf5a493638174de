/*
 * Maps each camera choice to an integer code, REAR to 2 and FRONT to 1, readable through getCode.
 */
package com.dramevik.facecapturesdk;

/**
 * Specifies the camera to use.
 */
public enum CameraFacing {
    REAR(2),
    FRONT(1);

    public final int code;

    CameraFacing(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
