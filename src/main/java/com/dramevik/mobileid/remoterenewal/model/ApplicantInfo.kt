/*
 * Gson-mapped applicant payload that combines a signed attribute tree, media entries and a device
 * signature under the JSON names shown.
 */
package com.dramevik.mobileid.remoterenewal.model

import com.google.gson.annotations.SerializedName
import com.dramevik.mid.issuancerepository.attributes.SignedTree

data class ApplicantInfo(
    @SerializedName("signedAttributeTree")
    val signedAttributeTree: SignedTree,
    @SerializedName("media")
    val media: Array<Media>,
    @SerializedName("deviceSignature")
    val deviceSignature: String
)
