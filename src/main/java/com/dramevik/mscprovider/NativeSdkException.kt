/*
 * Subclasses SdkException without adding behavior, passing the message and error code through.
 */
package com.dramevik.mscprovider

class NativeSdkException(message: String, errorCode: Int) :
    SdkException(message, errorCode)
