/*
 * Retry settings: the delay in milliseconds between attempts, the total attempt count, and the
 * HTTP codes that stop retries.
 */
package com.dramevik.mid.sdk.http.networkexecutor

interface RetryConfiguration {
    val delay: Long
    val counter: Int
    val failureErrorCodes: List<Int>
}
