/*
 * Pairs device and SDK info for Gson under the JSON keys deviceInfo and sdkInfo.
 */
package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName

data class CaptureAnalyticsDto(
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfoDTO,

    @SerializedName("sdkInfo")
    val sdkInfo: SdkInfoDto
)
