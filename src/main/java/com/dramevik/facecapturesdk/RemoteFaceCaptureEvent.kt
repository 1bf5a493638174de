package com.dramevik.facecapturesdk

import android.os.Build

import com.google.gson.annotations.SerializedName
import com.dramevik.capture.face.api.model.ErrorType
import com.dramevik.capture.face.api.model.Liveness

/**
 * Event payload describing an acquisition attempt.
 */
data class RemoteFaceCaptureEvent(
    /** Version tag of this SDK. */
    @SerializedName("sdkReleaseNumber")
    val sdkReleaseNumber: String = "CaptureSdkVersion: 4.41.1",

    /** Optional correlation id. */
    @SerializedName("correlationId")
    val correlationId: String? = null,

    /** Duration of the acquisition. */
    @SerializedName("acquisitionDuration")
    val acquisitionDuration: Long = 0,

    /** Unique identifier for attempt group. */
    @SerializedName("attemptGroupUuid")
    val attemptGroupUuid: String = "",

    /** Attempt ordinal within the same group (1‑based). */
    @SerializedName("attemptNumber")
    val attemptNumber: Int = 1,

    /** Categorised capture error, if any. */
    @SerializedName("captureError")
    val captureError: ErrorType? = null,

    /** Numeric error code, if any. */
    @SerializedName("errorCode")
    val errorCode: Int? = null,

    /** Error message, if any. */
    @SerializedName("errorMessage")
    val errorMessage: String? = null,

    /** Android version – e.g. `"Android 15"`. */
    @SerializedName("osData")
    val osData: String = "Android ${Build.VERSION.RELEASE}",

    /** Final outcome of the capture. */
    @SerializedName("status")
    val result: ResultStatus = ResultStatus.FAILURE,

    /** Liveness type, if any. */
    @SerializedName("livenessType")
    val livenessType: Liveness? = null,

    /** Capture mode descriptor. */
    @SerializedName("mode")
    val mode: String = "",

    /** Whether video recording is enabled. */
    @SerializedName("isVideoRecordingEnabled")
    val isVideoRecordingEnabled: Boolean = false,
)
