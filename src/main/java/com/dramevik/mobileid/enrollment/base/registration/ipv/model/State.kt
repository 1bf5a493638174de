/*
 * Four states, each mapped by Gson to the same string; NOT_SET, ACCEPTED and REJECTED do not
 * appear in GlobalState.
 */
package com.dramevik.mobileid.enrollment.base.registration.ipv.model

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
