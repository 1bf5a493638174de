/*
 * Uploads document pages for a transaction and customer through the wallet service, and wraps the
 * outcome as an EnrollmentBase result.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.DocumentPage

/**
 * @param pages Document pages to post.
 */
class DocumentPagesSubmitter(
    apiProvider: EnrollmentApiProvider,
    private val pages: List<DocumentPage>
) : MetadataSubmitter {

    private val api = apiProvider.walletService

    override suspend fun submit(transactionId: String, customerId: String): EnrollmentBase {

        val call = api.uploadIdDocument(transactionId, customerId, pages)
        val response = call.execute()

        val body = response.body()


        // Retrofit gives a null body for non-2xx replies, so those become a SubmitErrorResult that
        // carries the HTTP status code.
        return if (body != null) {
            TransactionResponseHolder(body)
        } else {
            SubmitErrorResult(listOf(HttpError(response.code())))
        }
    }
}
