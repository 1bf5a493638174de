package com.dramevik.mobileid.sdk.features.enrollment.base

class EmailInfoSubmitter(apiProvider: EnrollmentApiProvider, private val emailInfo: String) :
    MetadataSubmitter {

    private val api: EmailChannelApi = apiProvider.authService

    override suspend fun submit(
        sessionState: String,
        baseUrl: String
    ): EnrollmentBase {

        val response =
            api.sendEmailChannel(sessionState, baseUrl, mapOf("identifier" to emailInfo)).execute()
        return response.body()?.let { TransactionResponseHolder(it) }
            ?: SubmitErrorResult(listOf(HttpError(response.code())))
    }


}
