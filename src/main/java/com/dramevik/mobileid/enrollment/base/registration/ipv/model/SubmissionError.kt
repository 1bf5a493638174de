package com.dramevik.mobileid.enrollment.base.registration.ipv.model

import com.google.gson.annotations.SerializedName

/**
 * One error of a submission, as listed per data item in [TransactionStatus.errors].
 */
data class SubmissionError(
        @SerializedName("code")
        val code: String)
