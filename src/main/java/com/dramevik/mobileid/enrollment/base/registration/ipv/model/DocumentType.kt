/*
 * Wraps the type name, found under its own documentType key inside DocumentInfo.
 */
package com.dramevik.mobileid.enrollment.base.registration.ipv.model

import com.google.gson.annotations.SerializedName

data class DocumentType(

    @SerializedName("documentType")
    val documentType: String
)
