package com.dramevik.mscprovider

/**
 * Abstract, not sealed, so the Java NoInternetError can extend it; every SDK error type carries a
 * numeric errorCode.
 */
abstract class SdkException(message: String, val errorCode: Int) : Exception(message)
