package com.dramevik.mobileid.sdk.features.enrollment.base

class PhoneNumberTransaction(
    apiProvider: EnrollmentApiProvider,
    val phoneNumber: String,
) : MetadataSubmitter {

    val enrollmentApi = apiProvider.profileService

    override suspend fun submit(passId: String, kid: String): EnrollmentBase {
        val response = enrollmentApi.postPhoneChannel(passId, kid, mapOf(IDENTIFIER to phoneNumber)).execute()
        return response.body()?.let { TransactionResponseHolder(it) }
            ?: SubmitErrorResult(listOf(HttpError(response.code())))
    }

    companion object {
        const val IDENTIFIER = "identifier"
    }
}
