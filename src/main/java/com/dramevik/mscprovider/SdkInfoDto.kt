/*
 * Gson DTO whose sdkVersion falls back to a fixed identifier when not supplied.
 */
package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName

data class SdkInfoDto(
    @SerializedName("sdkVersion")
    val sdkVersion: String = "com.dramevik.smartskd.document_capture_sdk",
)
