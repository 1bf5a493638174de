package com.dramevik.mobileid.common.models

/**
 * Outcome of a network request: its data, or the error with an optional error code (0 when none).
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    data class Failure<out T>(val error: Throwable, val errorCode: Int = 0) : Result<T>()
}
