package com.dramevik.mobileid.sdk.api

import com.dramevik.mobileid.authentication.pin.PinException

/**
 * Error flow exceptionally completes.
 *
 * @param pinException that rejects the flow
 */
class PinProcessException(
    message: String,
    val pinException: PinException
) : Exception(message, pinException)
