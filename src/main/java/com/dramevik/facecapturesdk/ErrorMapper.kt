/*
 * Converts the SDK's error types into the public Error model, where the public type is chosen by
 * the SdkError subclass.
 */
package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.model.Error
import com.dramevik.capture.face.api.model.ErrorType

/**
 * Takes the type from the wrapped SdkError and copies its code and message.
 */
internal fun ErrorResult.toError(): Error =
    Error(type = this.error.toErrorType(), code = this.error.code, message = this.error.message)

/**
 * Copies type, code and message across unchanged.
 */
internal fun MscError.toError(): Error =
    Error(type = this.type, code = this.code, message = this.message)

/** Converts internal error taxonomy to public [ErrorType]. */
fun SdkError.toErrorType(): ErrorType = when (this) {
    is SdkTimeoutException, is TimeoutError, is SdkException,
    is NoInternetConnectionFault, is CaptureException -> ErrorType.CONNECTION_ISSUE
    is InvalidSessionError, is SdkFailureException -> ErrorType.INVALID_SESSION
    is SdkInvalidArgumentException -> ErrorType.AUTHENTICATION
    else -> ErrorType.UNKNOWN
}
