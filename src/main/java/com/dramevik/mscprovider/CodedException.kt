/*
 * An internal exception that passes its message and numeric code straight to SdkException.
 */
package com.dramevik.mscprovider

internal class CodedException(message: String, code: Int) : SdkException(message, code)
