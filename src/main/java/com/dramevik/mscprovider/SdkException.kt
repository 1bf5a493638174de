package com.dramevik.mscprovider

/**
 * Sealed, so every SDK error type lives in this module and carries a numeric errorCode.
 */
sealed class SdkException(message: String, val errorCode: Int) : Exception(message)
