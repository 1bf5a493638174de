package com.dramevik.mobileid.sdk.features.enrollment.base

class JpegSubmitter(
    apiProvider: EnrollmentApiProvider,
    private val value: String
) : MetadataSubmitter {

    private val apiService = apiProvider.faceService

    override suspend fun submit(transactionId: String, requestId: String): EnrollmentBase {
        val response = apiService.submitFaceMatching(
            transactionId = transactionId,
            accessToken = requestId,
            data = mapOf("value" to value, "contentType" to "JPEG")
        ).execute()

        return when (val body = response.body()) {
            null -> SubmitErrorResult(listOf(HttpError(response.code())))
            else -> TransactionResponseHolder(body)
        }
    }
}
