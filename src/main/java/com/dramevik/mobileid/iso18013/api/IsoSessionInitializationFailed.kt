/*
 * IsoException for session setup failures; passes the caller's message and optional cause upward,
 * code stays 0.
 */
package com.dramevik.mobileid.iso18013.api

class IsoSessionInitializationFailed(
    message: String,
    cause: Throwable? = null
) : IsoException(message, cause)
