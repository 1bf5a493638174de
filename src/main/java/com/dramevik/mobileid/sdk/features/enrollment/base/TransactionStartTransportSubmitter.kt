/*
 * Ends a device-service transaction for a session and wraps the body as a transaction response, or
 * the HTTP status as an error result.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import java.util.UUID

class TransactionStartTransportSubmitter(apiProvider: EnrollmentApiProvider) :
    MetadataSubmitter {

    private val transactionService = apiProvider.deviceService

    override suspend fun submit(
        sessionId: String,
        baseUrl: String
    ): EnrollmentBase {
        val response = transactionService.endTransaction(
            sessionId,
            baseUrl,
            mapOf("uuid" to UUID.randomUUID().toString())
        ).execute()

        return response.body()?.let(::TransactionResponseHolder)
            ?: SubmitErrorResult(listOf(
                HttpError(response.code())
            ))
    }
}
