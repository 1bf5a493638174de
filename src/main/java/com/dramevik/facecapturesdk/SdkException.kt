package com.dramevik.facecapturesdk

/**
 * An [SdkError] carrying an error description and code.
 *
 * @param message The error description.
 * @param code The error code.
 */
class SdkException internal constructor(message: String, code: Int) : SdkError(message, code)
