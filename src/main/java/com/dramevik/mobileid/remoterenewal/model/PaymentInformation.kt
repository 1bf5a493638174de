/*
 * A payment amount for Gson: an integer price paired with a currency string.
 */
package com.dramevik.mobileid.remoterenewal.model

import com.google.gson.annotations.SerializedName

data class PaymentInformation(
    @SerializedName("price") val price: Int,
    @SerializedName("currency") val currency: String
)
