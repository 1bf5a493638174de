/*
 * Defines nine overall states that Gson maps to and from JSON strings. Each @SerializedName
 * repeats its constant's name, so renaming a constant leaves its JSON value unchanged.
 */
package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.google.gson.annotations.SerializedName

enum class GlobalState {
    @SerializedName("EXPECTING_INPUT")
    EXPECTING_INPUT,

    @SerializedName("PROCESSING")
    PROCESSING,

    @SerializedName("CLOSED")
    CLOSED,

    @SerializedName("OK")
    OK,

    @SerializedName("KO")
    KO,

    @SerializedName("FRAUD")
    FRAUD,

    @SerializedName("TECHNICAL_ERROR")
    TECHNICAL_ERROR,

    @SerializedName("TIMEOUT")
    TIMEOUT,

    @SerializedName("CANCELED")
    CANCELED
}
