/*
 * Internal SdkException whose error code is chosen by the caller.
 */
package com.dramevik.mscprovider

internal class SdkErrorException(message: String, errorCode: Int) :
    SdkException(message, errorCode)
