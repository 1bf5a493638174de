/*
 * Script states, which Gson maps to and from lowercase JSON strings.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

import com.google.gson.annotations.SerializedName

enum class ScriptStatus {
    @SerializedName("completed")
    COMPLETED,

    @SerializedName("pending")
    PENDING,

    @SerializedName("canceled")
    CANCELED,

    @SerializedName("failed")
    FAILED
}
