package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.google.gson.annotations.SerializedName

data class DocumentType(
    @SerializedName("documentType") val documentType: String
)
