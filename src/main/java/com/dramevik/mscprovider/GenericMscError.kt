/*
 * Wraps an engine error message and its numeric code as an SdkException.
 */
package com.dramevik.mscprovider

class GenericMscError(message: String, errorCode: Int) : SdkException(
    message,
    errorCode
)
