/*
 * Session states, which Gson reads and writes as lowercase JSON strings.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

import com.google.gson.annotations.SerializedName

enum class SessionStatus {
    @SerializedName("completed")
    COMPLETED,

    @SerializedName("created")
    CREATED,

    /**
     * In JSON this is "pending", not "started".
     */
    @SerializedName("pending")
    STARTED,

    @SerializedName("closed")
    CLOSED,

    @SerializedName("canceled")
    CANCELED,

    @SerializedName("failed")
    FAILED
}
