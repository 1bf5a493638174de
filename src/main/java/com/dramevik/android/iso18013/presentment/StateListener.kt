/*
 * Single-method listener for an integer state code, which can be written as a lambda.
 */
package com.dramevik.android.iso18013.presentment

/** Listener notified when a state changes. */
fun interface StateListener {
    fun onStateChange(state: Int)
}
