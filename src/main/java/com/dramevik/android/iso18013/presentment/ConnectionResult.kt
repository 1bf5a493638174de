/*
 * Two-state outcome of a connection attempt, success or failure, with no payload.
 */
package com.dramevik.android.iso18013.presentment

sealed class ConnectionResult {
    /** successful connection */
    object ConnectionSuccess : ConnectionResult()

    /** connection failed */
    object ConnectionFailure : ConnectionResult()
}
