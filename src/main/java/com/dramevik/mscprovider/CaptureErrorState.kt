/*
 * Session result variant that holds an SdkException as its error.
 */
package com.dramevik.mscprovider

internal class CaptureErrorState(val error: SdkException) : SessionResult()
