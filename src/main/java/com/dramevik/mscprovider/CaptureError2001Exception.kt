/*
 * Internal SdkException that always carries errorCode 2001 with the caller's message.
 */
package com.dramevik.mscprovider

internal class CaptureError2001Exception(message: String) : SdkException(message, 2001)
