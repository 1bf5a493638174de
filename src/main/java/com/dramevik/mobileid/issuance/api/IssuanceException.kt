package com.dramevik.mobileid.issuance.api

/**
 * Thrown to indicate issuance invoke exception with error.
 *
 * @param message - the detail message string.
 * @param cause - the exception cause.
 */
class IssuanceException(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
