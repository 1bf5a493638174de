/*
 * Lists the capture, preview, replay and camera commands with their integer identifiers. Each
 * start command has a matching stop, apart from APPLY_CAMERA_ACTION and FORCE_CAPTURE.
 */
package com.dramevik.mscprovider;

public enum CommandCode {
    APPLY_CAMERA_ACTION(0x50301),
    START_CAPTURE(0x50001),
    START_PREVIEW(0x50303),
    START_REPLAY(0x50106),
    STOP_CAPTURE(0x50002),
    STOP_PREVIEW(0x50302),
    STOP_REPLAY(0x50107),
    FORCE_CAPTURE(0x50007);

    public final int code;

    CommandCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
