/*
 * Integer identifiers for start, stop, replay, preview, force-capture and camera-action commands,
 * each returned unchanged by getCode.
 */
package com.dramevik.facecapturesdk;

/**
 * MSC command.
 */
public enum MscCommand {
    APPLY_CAMERA_ACTION(328449),
    START_CAPTURE(327681),
    START_PREVIEW(328451),
    START_REPLAY(327942),
    STOP_CAPTURE(327682),
    STOP_PREVIEW(328450),
    STOP_REPLAY(327943),
    FORCE_CAPTURE(327687);

    public final int code;

    MscCommand(int code) {
        this.code = code;
    }
    public final int getCode() {
        return this.code;
    }
}
