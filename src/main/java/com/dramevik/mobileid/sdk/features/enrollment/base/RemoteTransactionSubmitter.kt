package com.dramevik.mobileid.sdk.features.enrollment.base

class RemoteTransactionSubmitter(
    provider: EnrollmentApiProvider,
    private val cipher: String,
    private val dataGroups: Set<String>
) : MetadataSubmitter {
    private val api: IssuanceApi = provider.transactionService

    override suspend fun submit(accessToken: String, transactionId: String): EnrollmentBase {
        val response =
            api.requestIssuance(accessToken, transactionId, IssuanceRequest(cipher, dataGroups))
                .execute()

        return response.body()?.let(::TransactionResponseHolder)
            ?: SubmitErrorResult(listOf(HttpError(response.code())))

    }
}
