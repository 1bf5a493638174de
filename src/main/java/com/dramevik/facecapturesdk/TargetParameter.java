/*
 * Integer identifiers for target stability, radius and position, with codes separate from the
 * same-named entries in OverlayParameter.
 */
package com.dramevik.facecapturesdk;

/**
 * Target parameter.
 */
public enum TargetParameter {
    STABILITY(208971),
    TARGET_RADIUS(208970),
    TARGET_X(208968),
    TARGET_Y(208969);

    public final int code;
    TargetParameter(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
