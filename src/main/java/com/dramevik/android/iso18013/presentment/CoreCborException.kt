package com.dramevik.android.iso18013.presentment

sealed class CoreCborException(errorCode: Int, errorMessage: String) :
    CoreExceptionBase(errorCode, errorMessage) {
    override fun toString(): String {
        return "COREException, errorCode=$errorCode,message=$errorMessage"
    }

    open class CborParseException(errorCode: Int = -1, errorMessage: String = "CBORParseException") :
        CoreCborException(errorCode, errorMessage)

    class CoreStateException(errorCode: Int, errorMessage: String) :
        CoreCborException(errorCode, errorMessage)

    class CoreTransportException(errorCode: Int, errorMessage: String) :
        CoreCborException(errorCode, errorMessage)

    class CoreValidationException(errorCode: Int, errorMessage: String) :
        CoreCborException(errorCode, errorMessage)
}
