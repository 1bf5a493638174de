package com.dramevik.mobileid.realid.model

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.sdk.SignedTree

/**
 * Gson-mapped applicant payload holding a signed attribute tree, its media entries and a device
 * signature string.
 */
data class ApplicantInfo(
        @SerializedName("signedAttributeTree")
        val signedAttributeTree: SignedTree,

        @SerializedName("media")
        val media: Array<Media>,

        @SerializedName("deviceSignature")
        val deviceSignature: String,
)
