package com.dramevik.mid.sdk.http.networkexecutor

/**
 * Pairs a failure with the value that caused it.
 */
class NetworkExecutorException<T>(
    val exception: Exception,
    val result: T
)
