package com.dramevik.facecapturesdk

/**
 * Error reported when the SDK times out.
 */
class SdkTimeoutException(
    message : String,
    code    : Int,
) : SdkError(message, code)
