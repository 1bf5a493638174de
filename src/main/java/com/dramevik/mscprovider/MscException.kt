package com.dramevik.mscprovider

class MscException(
    val errorType: ErrorType = ErrorType.UNKNOWN,
    message: String = "Unknown error"
) : Exception(message) {

    override fun toString(): String {
        return "MSC error with code ${errorType.code}: $message"
    }

    /**
     * Only LICENSE errors map to the 1006 exception; every other type becomes a generic MSC error.
     */
    fun toResult(): SdkException {
        return when (errorType) {
            ErrorType.LICENSE -> CaptureError1006Exception(message.toString())
            else -> MscErrorException(message.toString())
        }
    }
}
