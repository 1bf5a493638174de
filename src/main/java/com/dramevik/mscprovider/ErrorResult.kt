package com.dramevik.mscprovider

/**
 * The error argument is not stored.
 */
internal class ErrorResult(error: SdkException) : BaseFrameResult()
