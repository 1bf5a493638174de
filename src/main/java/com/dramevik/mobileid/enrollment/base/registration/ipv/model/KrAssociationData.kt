/*
 * Pairs an id with a pseudonym, both strings mapped from keys of the same name.
 */
package com.dramevik.mobileid.enrollment.base.registration.ipv.model

import com.google.gson.annotations.SerializedName

data class KrAssociationData(
    @SerializedName("id")
    val id: String,

    @SerializedName("pseudonym")
    val pseudonym: String
)
