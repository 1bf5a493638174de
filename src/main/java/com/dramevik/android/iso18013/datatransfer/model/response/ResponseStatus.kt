/*
 * Maps numeric response status codes to enum values; unrecognised codes, such as 5, become
 * GENERAL_ERROR.
 */
package com.dramevik.android.iso18013.datatransfer.model.response

/**
 * Defines response status
 */
enum class ResponseStatus(val code: Int) {
    OK(0),
    GENERAL_ERROR(10),
    CBOR_DECODING_ERROR(11),
    CBOR_VALIDATION_ERROR(12);

    companion object {
        fun valueOfCode(code: Int) = values().find { it.code == code } ?: GENERAL_ERROR
    }
}
