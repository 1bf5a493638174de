/*
 * Gson body for finishing a session: a status string plus optional media and document info, either
 * of which may be null.
 */
package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName

internal data class SessionFinishBody(
    @SerializedName("status")
    val status: String,
    @SerializedName("mediaInfo")
    val mediaInfo: MediaInfo?,
    @SerializedName("documentInfo")
    val documentInfo: SDKDocumentInfo?,
)
