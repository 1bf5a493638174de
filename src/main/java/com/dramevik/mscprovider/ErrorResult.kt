package com.dramevik.mscprovider

/**
 * The error argument is not stored; the result is built with a null payload.
 */
internal class ErrorResult(error: SdkException) : BaseFrameResult(null)
