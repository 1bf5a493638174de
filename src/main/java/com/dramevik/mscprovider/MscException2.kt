/*
 * Internal SdkException that passes its message and error code straight to SdkException.
 */
package com.dramevik.mscprovider

internal class MscException2(message: String, errorCode: Int) :
    SdkException(message, errorCode)
