/*
 * Internal SdkException that always carries errorCode 1006 with the caller's message.
 */
package com.dramevik.mscprovider

internal class CaptureError1006Exception(message: String) : SdkException(message, 1006)
