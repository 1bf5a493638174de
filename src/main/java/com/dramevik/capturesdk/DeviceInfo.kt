package com.dramevik.capturesdk

import android.os.Build

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("osName") val osName: String = "Android",
    @SerializedName("osVersion") val osVersion: String = Build.VERSION.RELEASE
) {
    override fun toString(): String =
        "DeviceInfo(id=$id, name=$name, osName=$osName, osVersion=$osVersion)"
}
