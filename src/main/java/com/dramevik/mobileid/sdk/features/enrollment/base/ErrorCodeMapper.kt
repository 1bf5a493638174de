/*
 * Turns any Throwable from enrollment into a numeric ErrorCode. IPV exceptions are split by the
 * kind of error they carry: some cases get fixed codes, and the rest are found by reverse lookup
 * in that error type's errorMapping through findEnrollmentErrorCode. HTTP statuses go through
 * httpStatusToErrorCode, and other known exceptions get fixed codes. Anything unmatched ends at
 * ErrorCode(-1), or at the default enrollment error for network failures.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mid.sdk.error.code.ErrorCode
import com.dramevik.mid.sdk.error.code.ErrorCodeCategory
import com.dramevik.mid.sdk.error.exception.ConnectivityException
import com.dramevik.mid.sdk.http.UpgradeRequiredException
import com.dramevik.mid.sdk.http.networkexecutor.NetworkUnavailableException
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentConfigurationNotMatchedForActivationToken
import com.dramevik.mobileid.enrollment.base.registration.MultipleEnrollmentForActivationCodeNotAllowedException
import com.dramevik.mobileid.enrollment.base.registration.UnableToLoadBusinessProcessName
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.GlobalState
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcDeviceNotSupportedException
import com.dramevik.mobileid.sdk.integrations.u2f.AuthServerException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.InvalidAlgorithmParameterException

/**
 * Branches are tried top to bottom and the first match wins, so each exception type listed above
 * RuntimeException keeps its own code even if it extends RuntimeException; below that branch only
 * types that are not RuntimeException can still match.
 */
@Suppress("TooGenericExceptionCaught", "CyclomaticComplexMethod")
fun Throwable.toErrorCode(): ErrorCode = when (val exception = this) {
    is IpvException -> when (val error = exception.ipvError) {
        is MailVerificationErrorCode -> when (error) {
            // OTP_FAILED is pinned to a fixed code; every other mail-verification error goes
            // through the lookup table.
            MailVerificationErrorCode.OTP_FAILED -> ErrorCode(60201)
            else -> findEnrollmentErrorCode(errorMapping = MailVerificationErrorCode.errorMapping, error = error)
        }
        is TransactionFailedError -> {
            // Only the KO state yields a code; a failed transaction in any other state falls back
            // to -1.
            when (error.state) {
                GlobalState.KO -> ErrorCode(60301)
                else -> ErrorCode(-1)
            }
        }
        is HttpError -> httpStatusToErrorCode(error.status)
        is VerificationErrorCode -> findEnrollmentErrorCode(
            errorMapping = VerificationErrorCode.errorMapping,
            error = error
        )

        is WorkerErrorCode -> findEnrollmentErrorCode(errorMapping = WorkerErrorCode.errorMapping, error = error)

        is ErrorCodeGroup10 -> when (error) {
            // A generic technical error shares 60301 with a KO transaction, and the next three
            // validation errors all collapse to 60305.
            ErrorCodeGroup10.GENERIC_TECHNICAL_ERROR -> ErrorCode(60301)
            ErrorCodeGroup10.MANDATORY_FIELD_NOT_FILLED -> ErrorCode(60305)
            ErrorCodeGroup10.INCORRECT_NUMBER_OF_CHARS_IN_FIELD -> ErrorCode(60305)
            ErrorCodeGroup10.ERROR_WHILE_PROCESSING_SENT_DATA -> ErrorCode(60305)
            else -> findEnrollmentErrorCode(errorMapping = ErrorCodeGroup10.errorMapping, error = error)
        }
        is ErrorCodeGroup20 -> when (error) {
            // 60332 is also what httpStatusToErrorCode returns for HTTP 409.
            ErrorCodeGroup20.FABRIC_USER_INACTIVE -> ErrorCode(60332)
            ErrorCodeGroup20.FABRIC_DEVICE_MISMATCH,
            ErrorCodeGroup20.FABRIC_REGISTRATION_DEMOGRAPHICS_MISMATCH
            -> ErrorCode(60304)
            ErrorCodeGroup20.FABRIC_REGISTRATION_LICENSE_NOT_FOUND,
            ErrorCodeGroup20.FABRIC_REGISTRATION_MISSING_DEMOGRAPHIC
            -> ErrorCode(60306)
            ErrorCodeGroup20.FABRIC_REGISTRATION_FACE_VERIFICATION_FAILED -> ErrorCode(60307)
            else -> findEnrollmentErrorCode(errorMapping = ErrorCodeGroup20.errorMapping, error = error)
        }
        is ErrorCodeGroup15 -> findEnrollmentErrorCode(errorMapping = ErrorCodeGroup15.errorMapping, error = error)

        is TravelDocumentNumberError -> findEnrollmentErrorCode(
            errorMapping = TravelDocumentNumberError.errorMapping,
            error = error
        )
        is BrpErrorCode -> findEnrollmentErrorCode(
            errorMapping = BrpErrorCode.errorMapping,
            error = error
        )
        is FaceVerificationError -> when (error) {
            // This when has no else, so it must cover every FaceVerificationError case, and a new
            // case needs a branch here before the code compiles. The nine-digit codes still fit in
            // Int, whose maximum is 2147483647.
            FaceVerificationError.FUSION_SCORE_DOES_NOT_REACH_THE_MINIMUM_THRESHOLD ->
                ErrorCode(60307)

            FaceVerificationError.FAILED_TO_CAPTURE_PORTRAIT ->
                ErrorCode(603341611)

            FaceVerificationError.FAILED_TO_PERFORM_MATCHING ->
                ErrorCode(603341600)

            FaceVerificationError.TIMEOUT ->
                ErrorCode(603341609)

            FaceVerificationError.FAILED_TECHNICAL_ERROR ->
                ErrorCode(603341610)

            FaceVerificationError.DOCUMENT_PORTRAIT_PHOTO_MATCHING_SCORE_TOO_LOW ->
                ErrorCode(60334)
        }
        is ErrorCodeGroup44 -> when (error) {
            // With no else, this single branch must cover every ErrorCodeGroup44 case.
            ErrorCodeGroup44.REFERENCE_SELFIE_MATCHING_FAILED ->
                ErrorCode(61600)
        }
        is ErrorCodeGroup70 -> findEnrollmentErrorCode(errorMapping = ErrorCodeGroup70.errorMapping, error = error)
        else -> ErrorCode(-1)
    }

    is ConnectivityException -> httpStatusToErrorCode(exception.httpCode)
    is SocketTimeoutException -> ErrorCode(10118)
    is UnsupportedDataException -> ErrorCode(60370)
    is MessageEncryptor.CipherSetupException -> ErrorCode(72003)
    is EnrollmentException -> ErrorCode(603404)
    is UnableToLoadBusinessProcessName -> ErrorCode(603801)
    is EnrollmentConfigurationNotMatchedForActivationToken -> ErrorCode(603802)
    is MultipleEnrollmentForActivationCodeNotAllowedException -> ErrorCode(603803)
    is AuthServerException -> ErrorCode(exception.errorCode)
    is RuntimeException -> ErrorCode(50710)
    is InvalidAlgorithmParameterException -> ErrorCode(72000)
    is UpgradeRequiredException -> ErrorCode(10406)
    is NfcDeviceNotSupportedException -> ErrorCode(exception.nfcErrorCode)
    else -> when {
        // Network failures, either direct or as the cause, map to the default enrollment error
        exception is NetworkUnavailableException || exception is UnknownHostException ||
                exception is ProtocolException || exception is SocketException -> {
            EnrollmentErrors.DEFAULT_ERROR
        }
        else -> when (exception.cause) {
            is NetworkUnavailableException, is UnknownHostException,
            is ProtocolException, is SocketException -> {
                // Only the immediate cause is inspected, so a network exception nested deeper in
                // the cause chain still ends at -1.
                EnrollmentErrors.DEFAULT_ERROR
            }
            else -> ErrorCode(-1)
        }
    }
}

/**
 * Reverse lookup in errorMapping, whose keys are code suffixes and whose values are errors; the
 * suffix is joined to the enrollment prefix as text and the result is then parsed.
 */
fun <T : EnrollmentError> findEnrollmentErrorCode(errorMapping: Map<String, T>, error: T): ErrorCode {
    // The first key in map iteration order whose value equals error wins, and "00" is used when
    // none matches. For a prefix "12" and key "05", "1205" parses to 1205, so a leading zero in
    // the key stays a digit. toInt throws NumberFormatException if the joined text is not a valid
    // Int.
    val specificErrorCode = errorMapping.filterValues { it == error }.keys.firstOrNull() ?: "00"
    return ErrorCode(
        "${ErrorCodeCategory.ENROLLMENT_ERRORS.prefix}$specificErrorCode".toInt()
    )
}

/**
 * 409 is special-cased to 60332. Any other status is appended to the first two characters of the
 * HTTP client-error prefix, so with a prefix starting "12" a 404 becomes 12404. The prefix must be
 * at least two characters long or substring throws.
 */
fun httpStatusToErrorCode(code: Int): ErrorCode = when (code) {
    409 -> ErrorCode(60332)
    else -> ErrorCode(
        "${ErrorCodeCategory.HTTP_CLIENT_ERRORS.prefix.substring(0, 2)}$code".toInt()
    )
}
