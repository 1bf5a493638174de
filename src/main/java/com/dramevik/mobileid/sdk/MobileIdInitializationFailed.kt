package com.dramevik.mobileid.sdk

/**
 *
 * Exception thrown when [MobileID.initialize] fails
 */
class MobileIdInitializationFailed(
    cause: Exception
) : RuntimeException("Unable to initialize MobileID instance", cause)
