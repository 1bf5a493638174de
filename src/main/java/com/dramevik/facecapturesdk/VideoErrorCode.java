/*
 * Codes 11100 and 11101 for failing to start a video recording and failing to generate a video,
 * returned by getValue.
 */
package com.dramevik.facecapturesdk;

public enum VideoErrorCode {
    CANNOT_START_RECORDING_A_VIDEO(11100),
    CANNOT_GENERATE_A_VIDEO(11101);
    public final int value;

    VideoErrorCode(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
