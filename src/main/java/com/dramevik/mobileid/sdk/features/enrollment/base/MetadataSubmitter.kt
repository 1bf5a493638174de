/*
 * Contract for submitting transaction metadata, with a helper that maps a Retrofit response: a
 * non-null body becomes TransactionResponseHolder, while a null body, as Retrofit gives for error
 * statuses, becomes SubmitErrorResult carrying the HTTP code.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.TransactionResponse
import retrofit2.Response

interface MetadataSubmitter {

    suspend fun submit(transactionId: String, authorization: String): EnrollmentBase

    companion object {

        fun fromResponse(response: Response<TransactionResponse>): EnrollmentBase {
            val body = response.body()
            return if (body != null) {
                TransactionResponseHolder(body)
            } else {
                SubmitErrorResult(errors = listOf(HttpError(response.code())))
            }
        }

    }

}
