/*
 * Holds either a value or an error with a code, and its calls chain. Map transforms only a
 * Success. The when-callbacks run a suspend action for one side, then return the same result.
 */
package com.dramevik.mobileid.sdk.core.tools

sealed class Result<out A> {

    data class Success<T>(val data: T) : Result<T>()
    data class Failure(val error: Throwable, val errorCode: Int = 0) : Result<Nothing>()

    fun <B> map(f: (A) -> B): Result<B> =
        when (this) {
            is Success -> Success(f(data))
            is Failure -> this
        }

    fun <B> transform(transformation: (Result<A>) -> B): B {
        return transformation(this)
    }

    suspend fun whenSuccess(operation: suspend (A) -> Unit): Result<A> {
        if (this is Success) operation(this.data)
        return this
    }

    suspend fun whenFailure(operation: suspend (Throwable, Int) -> Unit): Result<A> {
        if (this is Failure) operation(this.error, this.errorCode)
        return this
    }

}
