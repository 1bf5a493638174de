/*
 * A payment status for Gson; the status type defaults to empty when only the info is given.
 */
package com.dramevik.mobileid.remoterenewal.model

import com.google.gson.annotations.SerializedName

data class PaymentStatus(
    @SerializedName("paymentInfo") val paymentInfo: String,
    @SerializedName("paymentStatusType") val paymentStatusType: String = "",
)
