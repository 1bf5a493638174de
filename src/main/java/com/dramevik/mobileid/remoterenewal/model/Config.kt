/*
 * Gson-mapped configuration that holds separate payment information for renewal and for
 * replacement.
 */
package com.dramevik.mobileid.remoterenewal.model

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("renewalInfo")
    val renewalInfo: PaymentInformation,
    @SerializedName("replacementInfo")
    val replacementInfo: PaymentInformation
)
