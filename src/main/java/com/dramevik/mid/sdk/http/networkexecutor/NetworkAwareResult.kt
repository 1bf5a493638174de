/*
 * Outcome of a network-aware call: a NetworkFailure singleton, a success holding the value, a
 * failure holding an exception, or a rejected success that is also a Failure.
 */
package com.dramevik.mid.sdk.http.networkexecutor

import retrofit2.HttpException

sealed class NetworkAwareResult<out T> {
    object NetworkFailure : NetworkAwareResult<Nothing>()

    data class Success<T>(val result: T) : NetworkAwareResult<T>()

    open class Failure internal constructor(val e: Exception) : NetworkAwareResult<Nothing>() {
        fun shouldRetry(errorCodes: List<Int>): Boolean =
            e is HttpException && !errorCodes.contains(e.code())
    }

    class FailureAfterSuccess<out T> internal constructor(
        val exception: NetworkExecutorException<T>
    ) : Failure(exception.exception)
}
