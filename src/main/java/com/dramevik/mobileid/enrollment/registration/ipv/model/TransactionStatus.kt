/*
 * Carries the transaction's global state, its optional use case and expected data, and
 * string-keyed maps of states and submission errors.
 */
package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.SubmissionError
import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so all five must be passed.
 */
data class TransactionStatus(
    @SerializedName("global") val global: GlobalState,
    @SerializedName("useCase") val useCase: UseCase?,
    @SerializedName("expectedData") val expectedData: List<String>?,
    @SerializedName("states") val states: Map<String, State>,
    @SerializedName("errors") val errors: Map<String, List<SubmissionError>>
)
