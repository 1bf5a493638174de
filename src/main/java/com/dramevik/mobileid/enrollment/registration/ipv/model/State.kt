/*
 * Defines four states, including NOT_SET, that Gson reads and writes as JSON strings equal to
 * their constant names.
 */
package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.google.gson.annotations.SerializedName

enum class State {
    @SerializedName("NOT_SET")
    NOT_SET,

    @SerializedName("ACCEPTED")
    ACCEPTED,

    @SerializedName("PROCESSING")
    PROCESSING,

    @SerializedName("REJECTED")
    REJECTED
}
