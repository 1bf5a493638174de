/*
 * Gson payload describing the device: only deviceModel must be supplied, while the OS type and
 * version default to the running Android system.
 */
package com.dramevik.mscprovider

import android.os.Build
import com.google.gson.annotations.SerializedName

data class DeviceInfoDTO(
    @SerializedName("deviceModel")
    val deviceModel: String,
    @SerializedName("osType")
    val osType: String = "Android",
    @SerializedName("osVersion")
    val osVersion: String = Build.VERSION.RELEASE
)
