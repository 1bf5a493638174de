package com.dramevik.facecapturesdk;

import com.google.gson.annotations.SerializedName;

/**
 * Status of the capture (success, failure).
 */
public enum ResultStatus {
    /**
     * The serialized names match the constant names exactly.
     */
    @SerializedName("SUCCESS")
    SUCCESS,
    @SerializedName("FAILURE")
    FAILURE,
}
