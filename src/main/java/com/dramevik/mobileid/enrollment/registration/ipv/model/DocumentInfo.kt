package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.google.gson.annotations.SerializedName

data class DocumentInfo(
    @SerializedName("documentNo") val documentNo: String,
    @SerializedName("dateOfBirth") val dateOfBirth: String,
    @SerializedName("dateOfExpiry") val dateOfExpiry: String,
    @SerializedName("documentType") val documentType: DocumentType
)
