package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

/** Liveness SDK details of a capture attempt. */
data class LivenessSdkInfo(
    @SerializedName("videoRecord") val videoRecord: VideoRecord? = null,
    @SerializedName("attemptNumber") val attemptNumber: Int,
    @SerializedName("duration") val duration: Int,
    @SerializedName("status") val status: CaptureOutcome? = null,
    @SerializedName("failure") val failure: CaptureError? = null,
)
