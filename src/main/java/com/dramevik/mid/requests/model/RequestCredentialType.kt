package com.dramevik.mid.requests.model

import com.google.gson.annotations.SerializedName

/**
 * Request credential type
 *
 * @param jurisdictionId: Jurisdiction where credential documentType issued.
 * @param documentType: Document type of a credential.
 */
data class RequestCredentialType(
        @SerializedName("jurisdictionId") val jurisdictionId: String,
        @SerializedName("documentType") val documentType: String
)
