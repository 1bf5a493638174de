package com.dramevik.android.iso18013.presentment

/**
 * Receives the error code when a transfer fails.
 */
interface CoreListener {
    fun onError(error: Int)
}
