package com.dramevik.mobileid.sdk.features.enrollment.base

class OtpSubmitter(
    apiProvider: EnrollmentApiProvider,
    private val phoneNumber: String,
    private val otp: String,
) : MetadataSubmitter {

    private val service = apiProvider.ipvService

    override suspend fun submit(token: String, path: String): EnrollmentBase {
        val response = service.startPhoneBinding(
            path, mapOf(
                "identifier" to phoneNumber,
                "otpValue" to otp
            )
        ).execute()

        return when (val result =
            response.body()?.let { TransactionResponseHolder(it) }
                ?: SubmitErrorResult(listOf(HttpError(response.code())))) {
            is TransactionResponseHolder -> result
            is SubmitErrorResult -> {
                // A 404 from the server is reported as error code 1220 at the head of the list.
                val notFound = result.errors.firstOrNull { it is HttpError && it.status == 404 }
                val newErrors = result.errors.toMutableList()
                if (notFound != null) {
                    newErrors.remove(notFound)
                    newErrors.add(0, EnrollmentError.EnrollmentErrorLookup.fromCode("1220"))
                }
                SubmitErrorResult(newErrors)
            }
        }
    }
}
