/*
 * Posts the MRZ body to a transaction's NFC session endpoint through a blocking execute() call. A
 * response body becomes a TransactionResponseHolder. A missing body, as Retrofit gives for non-2xx
 * replies, becomes a SubmitErrorResult holding the HTTP status code.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.MrzBody

class MrzTransactionSubmitter internal constructor(
    apiProvider: EnrollmentApiProvider,
    private val mrz: MrzBody,
) : MetadataSubmitter {
    private val api = apiProvider.submissionService

    override suspend fun submit(
        transactionId: String,
        authorization: String,
    ): EnrollmentBase =
        api.postNfcSession(transactionId, authorization, mrz).execute().let {
            it.body()?.let(::TransactionResponseHolder) ?: SubmitErrorResult(errors = listOf(HttpError(it.code())))
        }
}
