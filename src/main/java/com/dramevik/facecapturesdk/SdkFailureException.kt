package com.dramevik.facecapturesdk

/**
 * Error reported for an unexpected SDK failure.
 */
class SdkFailureException(
    message : String,
    code    : Int,
) : SdkError(message, code)
