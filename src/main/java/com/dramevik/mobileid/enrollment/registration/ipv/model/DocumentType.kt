package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.google.gson.annotations.SerializedName

internal data class DocumentType(
    @SerializedName("documentType") val documentType: String
)
