package com.dramevik.facecapturesdk

/**
 * Exception surfaced during the capture process
 * @param message Exception message
 * @param code Exception code
 */
class CaptureException(
    message: String,
    code: Int
) : SdkError(message, code)
