/*
 * Lists session data status kinds, each paired with its integer status code.
 */
package com.dramevik.android.iso18013.datatransfer.model

enum class SessionDataStatus(val statusCode: Int) {
    SESSION_ENCRYPTION(statusCode = 10),
    CBOR_DECODING(statusCode = 11),
    SESSION_TERMINATION(statusCode = 20)
}
