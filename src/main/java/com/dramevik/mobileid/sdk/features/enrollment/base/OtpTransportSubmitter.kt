/*
 * Posts an OTP body for a session to the IPV service and wraps the reply as an enrollment result.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

class OtpTransportSubmitter(apiProvider: EnrollmentApiProvider, private val submission: OtpReferenceSubmission) :
    MetadataSubmitter {

    private val otpService = apiProvider.ipvService

    override suspend fun submit(
        sessionId: String,
        baseUrl: String
    ): EnrollmentBase {

        val body: MutableMap<String, String?> = mutableMapOf("otp" to submission.otp)
        // publicKey is added only when reference is non-null, so a null reference leaves the key
        // out of the body.
        submission.reference?.let { body["publicKey"] = it }

        // execute() waits for the response on the current thread. A reply with no body, for
        // example status 404, becomes a SubmitErrorResult holding HttpError(404).
        val response = otpService.submitOtp(
            sessionId,
            baseUrl,
            body
        ).execute()

        return response.body()?.let(::TransactionResponseHolder)
            ?: SubmitErrorResult(listOf(
                HttpError(response.code())
            ))
    }
}
