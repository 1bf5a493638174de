package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

/**
 * Version of the remote logging library sent with every analytics report.
 */
data class LoggerLibInfo(
    @SerializedName("version") val version: String = "1.0.11"
)
