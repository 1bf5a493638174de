/*
 * Lists the two use cases a transaction status can name.
 */
package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.google.gson.annotations.SerializedName

enum class UseCase {
    /**
     * Each wire name equals its constant name, so Gson matches only those exact strings.
     */
    @SerializedName("INITIAL_REGISTRATION")
    INITIAL_REGISTRATION,

    @SerializedName("DEREGISTRATION")
    DEREGISTRATION
}
