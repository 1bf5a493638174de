/*
 * Pairs a status type with a description for Gson; Kotlin callers that omit the description get
 * the companion's default.
 */
package com.dramevik.mobileid.realid.model

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("statusType") val statusType: String,
    @SerializedName("statusDescription") val statusDescription: String = STATUS_DESCRIPTION
) {

    companion object {
        const val STATUS_DESCRIPTION = "string"
        const val DELETED_STATUS_TYPE = "DELETED"
        const val COMPLETED_STATUS_TYPE = "COMPLETED"
    }

}
