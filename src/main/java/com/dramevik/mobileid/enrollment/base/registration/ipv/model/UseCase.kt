/*
 * Lists the two use cases Gson reads from identically named JSON strings.
 */
package com.dramevik.mobileid.enrollment.base.registration.ipv.model

import com.google.gson.annotations.SerializedName

enum class UseCase {
    @SerializedName("INITIAL_REGISTRATION")
    INITIAL_REGISTRATION,

    @SerializedName("DEREGISTRATION")
    DEREGISTRATION,
}
