/*
 * Internal SdkException that always carries errorCode 3800 with the caller's message.
 */
package com.dramevik.mscprovider

internal class CaptureError3800Exception(message: String) : SdkException(message, 3800)
