package com.dramevik.facecapturesdk

/**
 * Failure state for a service error.
 */
class SdkServiceException(
    message : String,
    code    : Int,
) : ServiceError(message, code)
