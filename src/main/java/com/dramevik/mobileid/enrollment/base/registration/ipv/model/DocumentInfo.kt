/*
 * Holds a document's number and its birth and expiry dates as strings, together with its type as a
 * nested DocumentType object, for Gson mapping.
 */
package com.dramevik.mobileid.enrollment.base.registration.ipv.model

import com.google.gson.annotations.SerializedName

data class DocumentInfo(
    @SerializedName("documentNo")
    val documentNo: String,

    @SerializedName("dateOfBirth")
    val dateOfBirth: String,

    @SerializedName("dateOfExpiry")
    val dateOfExpiry: String,

    @SerializedName("documentType")
    val documentType: DocumentType,
    )
