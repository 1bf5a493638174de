/*
 * Gson-mapped device description, where the brand and name properties serialize under the keys
 * phoneBrand and phoneName.
 */
package com.dramevik.logging.context

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("phoneBrand") val brand: String,
    @SerializedName("phoneName") val name: String,
    @SerializedName("osVersion") val osVersion: String,
    @SerializedName("osName") val osName: String,
    @SerializedName("id") val id: String)
