package com.dramevik.facecapturesdk

/**
 * Error reported when an invalid argument is passed to the SDK.
 */
class SdkInvalidArgumentException(
    message : String,
    code    : Int,
) : SdkError(message, code)
