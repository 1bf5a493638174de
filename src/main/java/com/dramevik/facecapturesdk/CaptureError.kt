package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName
import com.dramevik.capture.face.api.model.ErrorType

data class CaptureError(
    /**
     * Error type.
     */
    @SerializedName("type") val type: ErrorType,
    /**
     * Error code.
     */
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String
) {
    override fun toString(): String {
        return "Error(type=$type, code=$code, message=$message)"
    }
}
