package com.dramevik.facecapturesdk

import android.os.Build
import com.google.gson.annotations.SerializedName

/**
 * Describes the current device to the liveness server.
 *
 * It is transmitted as part of the multipart
 * prepare-liveness-metadata payload.
 */
data class LivenessDeviceInfoParameters(
    @SerializedName("osType")
    val osType: String = "Android",

    @SerializedName("osVersion")
    val osVersion: String = Build.VERSION.RELEASE,

    @SerializedName("deviceModel")
    val deviceModel: String
)
