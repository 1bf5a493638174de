/*
 * Supplies the retry configuration and a suspending check that is called before each retry is
 * scheduled.
 */
package com.dramevik.mid.sdk.http.networkexecutor

interface RetryStrategy {
    val configuration: RetryConfiguration

    suspend fun shouldRetry(): Boolean
}
