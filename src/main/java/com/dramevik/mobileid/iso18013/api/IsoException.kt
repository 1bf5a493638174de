/*
 * Base for ISO errors, carrying a message, an optional cause and a numeric code defaulting to 0.
 */
package com.dramevik.mobileid.iso18013.api

abstract class IsoException(
    message: String,
    override val cause: Throwable? = null,
    val code: Int = 0
) : Exception(message)
