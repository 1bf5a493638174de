/*
 * Holds a transaction's status as Gson reads it, with each field mapped to the JSON key of the
 * same name.
 */
package com.dramevik.mobileid.enrollment.base.registration.ipv.model

import com.google.gson.annotations.SerializedName

/**
 * Only useCase and expectedData are declared nullable.
 */
data class TransactionStatus(
        @SerializedName("global")
        val global: GlobalState,
        @SerializedName("useCase")
        val useCase: UseCase?,
        @SerializedName("expectedData")
        val expectedData: MutableList<String>?,
        @SerializedName("states")
        val states: Map<String, State>,
        @SerializedName("errors")
        val errors: Map<String, List<SubmissionError>>)
