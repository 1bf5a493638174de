package com.dramevik.logging

/**
 * Outcome of one send of the stored events.
 */
interface ResultListener {
    fun onSuccess()

    fun onFailure(throwable: Throwable)
}
