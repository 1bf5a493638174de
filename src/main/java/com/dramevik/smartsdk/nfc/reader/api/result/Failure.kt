/*
 * Error passed to callers, made of a message, a numeric code and a FailureType category.
 */
package com.dramevik.smartsdk.nfc.reader.api.result

class Failure(
        val message: String,
        val code: Int,
        val type: FailureType
)
