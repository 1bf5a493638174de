/*
 * Enumerates the reported process states, from waiting for input or processing through the final
 * outcomes.
 */
package com.dramevik.mobileid.enrollment.base.registration.ipv.model

import com.google.gson.annotations.SerializedName

/**
 * Each constant maps to the same string, so renaming a constant keeps its JSON name. With Gson's
 * default handling, a string that matches no constant becomes null.
 */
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
