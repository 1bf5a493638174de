/*
 * Integer identifiers for capture events such as a successful color capture, face movement,
 * liveness, timeouts and preview, returned by getCode.
 */
package com.dramevik.facecapturesdk;

/**
 * Msc Event.
 */
public enum MscEvent {
    IMAGE_COLOR_CAPTURE_SUCCEEDED(274434),
    FACE_MOVED(274437),
    FACE_INFO(274441),
    ANALYTICS(274442),
    PASSIVE_VIDEO(274446),
    LIVENESS_ACTIVE(274443),
    TIMEOUT(262145),
    PREPARE_TIMEOUT(262147),
    PREVIEW(262401);
    public final int code;

    MscEvent(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
