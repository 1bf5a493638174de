/*
 * A status record for Gson. The companion supplies the COMPLETED and DELETED type values and the
 * description used when none is passed.
 */
package com.dramevik.mobileid.remoterenewal.model

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("statusType") val statusType: String,
    @SerializedName("statusDescription") val statusDescription: String = STATUS_DESCRIPTION
) {
    companion object {
        const val COMPLETED_STATUS_TYPE = "COMPLETED"
        const val DELETED_STATUS_TYPE = "DELETED"

        const val STATUS_DESCRIPTION = "string"
    }

}
