/*
 * Integer identifiers for capture settings such as camera choice, timeout, replay and seed; each
 * code is stored as given and returned unchanged by getCode.
 */
package com.dramevik.facecapturesdk;

/**
 * Capture parameter.
 */
public enum CaptureParameter {
    CAMERA_SELECTION(197377),
    CAMERA_ACTION(197378),
    TIMEOUT(196609),
    REPLAY_RTV(196871),
    ARTEFACTS(208953),
    GRANULARITY(208958),
    SEED(208948),
    METADATA_MODE(208966);

    public final int code;

    CaptureParameter(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
