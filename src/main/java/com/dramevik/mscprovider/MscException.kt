/*
 * Carries an engine error type and message. toResult turns it into an SdkException: LICENSE maps
 * to CaptureError1006Exception, and every other type maps to GenericMscError with that type's
 * code.
 */
package com.dramevik.mscprovider

class MscException(
    val errorType: MscErrorCode = MscErrorCode.UNKNOWN,
    message: String = "Unknown error"
) : Exception(message) {

    override fun toString(): String {
        return "MSC error with code ${errorType.code}: $message"
    }

    fun toResult(): SdkException {
        return when (errorType) {
            MscErrorCode.LICENSE -> CaptureError1006Exception(message.toString())
            else -> GenericMscError(message.toString(), errorType.code)
        }
    }
}
