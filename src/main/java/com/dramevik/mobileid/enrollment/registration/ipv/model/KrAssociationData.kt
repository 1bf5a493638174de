/*
 * Holds an id and a pseudonym that Gson fills from the JSON keys of the same names.
 */
package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.google.gson.annotations.SerializedName

data class KrAssociationData(
    @SerializedName("id") val id: String,
    @SerializedName("pseudonym") val pseudonym: String
)
