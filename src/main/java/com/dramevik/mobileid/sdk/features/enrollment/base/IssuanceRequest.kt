package com.dramevik.mobileid.sdk.features.enrollment.base

import com.google.gson.annotations.SerializedName

/**
 * Payload of post /transactions/{transactionId}/issuance
 */
class IssuanceRequest(
    @SerializedName("encrypted") val encryptedIssuanceBundle: String,
    @SerializedName("acceptedFormat") val requestedDataGroups: Set<String>,
)
