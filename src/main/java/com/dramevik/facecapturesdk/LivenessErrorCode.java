/*
 * Codes 13000, 15000 and 16000 for failures of liveness parameters, liveness preparation and
 * replayed liveness metadata, returned by getValue.
 */
package com.dramevik.facecapturesdk;

/**
 * Liveness processing error.
 */
public enum LivenessErrorCode {
    LIVENESS_PARAMETERS_ERROR(13000),
    PREPARE_LIVENESS_ERROR(15000),
    REPLAY_LIVENESS_METADATA_ERROR(16000);
    public final int value;

    LivenessErrorCode(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
