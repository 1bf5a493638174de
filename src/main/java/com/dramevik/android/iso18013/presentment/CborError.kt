package com.dramevik.android.iso18013.presentment

/**
 * Errors met while converting model objects to CBOR.
 */
sealed class CborError(errorCode: Int, message: String) : PresentmentException(errorCode, message) {
    class ConversionException(errorCode: Int = -1, message: String = "ConversionException") :
        CborError(errorCode, message)
}
