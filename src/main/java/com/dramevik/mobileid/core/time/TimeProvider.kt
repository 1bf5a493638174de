/*
 * Source of the current epoch time in milliseconds; suspending, so implementations may use the
 * network.
 */
package com.dramevik.mobileid.core.time

/**
 * Allows to provide the current system time in milliseconds set in epoch time
 *
 */
interface TimeProvider {
    suspend fun getCurrentTimeMillis(): Long
}
