package com.dramevik.mobileid.sdk.features.enrollment.base

import java.util.UUID

class TransactionStartTransportSubmitter(apiProvider: ApiProvider2) :
    MetadataSubmitter {

    private val transactionService = apiProvider.e()

    override suspend fun submit(
        sessionId: String,
        baseUrl: String
    ): EnrollmentBase {
        // Each call sends a fresh random UUID, so two calls never send the same identifier.
        val response = transactionService.startTransaction(
            sessionId = sessionId,
            baseUrl = baseUrl,
            body = mapOf("uuid" to UUID.randomUUID().toString())
        ).execute()

        // A response with no body becomes a SubmitErrorResult holding the HTTP status code.
        return response.body()?.let(::TransactionResponseHolder)
            ?: SubmitErrorResult(listOf(
                HttpError(status = response.code())
            ))
    }
}
