package com.dramevik.mobileid.sdk.features.enrollment.base

class TransactionSubmitter(
    private val apiProvider: EnrollmentApiProvider,
    private val path: String,
    private val body: Any,
) : MetadataSubmitter {

    private val api = apiProvider.configService

    override suspend fun submit(transactionId: String, authorization: String): EnrollmentBase {
        val call = api.postTransaction(path.buildUrl(transactionId), authorization, body)
        val response = call.execute()
        return response.body()?.let(::TransactionResponseHolder)
            ?: return SubmitErrorResult(listOf(HttpError(response.code())))
    }

    private fun String.buildUrl(transactionId: String) = apiProvider.baseUrl + replace("{transactionId}", transactionId)
}
