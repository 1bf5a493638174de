/*
 * Shared error codes: 603xx fall under ENROLLMENT_ERRORS, 60201 under PHONE_BINDING_ERRORS, and -1
 * under UNKNOWN.
 */
package com.dramevik.mid.sdk.error.code

public object ErrorCodes {
    public const val ERROR_CODE_DEFAULT: Int = -1
    public const val API_GENERIC_ERROR: Int = 60301
    public const val API_RETRIES_COUNT_EXCEEDED: Int = 60302
    public const val ERROR_CODE_OTP_REJECTED: Int = 60201
}
