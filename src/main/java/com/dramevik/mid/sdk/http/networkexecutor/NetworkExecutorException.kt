/*
 * Pairs an exception with the result value that was rejected.
 */
package com.dramevik.mid.sdk.http.networkexecutor

class NetworkExecutorException<out T>(
    val exception: Exception,
    val result: T
)
