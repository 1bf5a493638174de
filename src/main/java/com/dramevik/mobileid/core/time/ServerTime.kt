/*
 * Suspending source of a current time value as a Long.
 */
package com.dramevik.mobileid.core.time

interface ServerTime {
    suspend fun getCurrent(): Long
}
