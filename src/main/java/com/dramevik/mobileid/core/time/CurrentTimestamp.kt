/*
 * Returns the server provider's time when it is positive, and otherwise the local provider's time,
 * so a server result of 0 counts as unavailable.
 */
package com.dramevik.mobileid.core.time

class CurrentTimestamp(
    private val localTimeProvider: TimeProvider,
    private val serverTimeProvider: TimeProvider,
) : TimeProvider {

    override suspend fun getCurrentTimeMillis(): Long {
        val serverTimestamp: Long = serverTimeProvider.getCurrentTimeMillis()
        return when {
            serverTimestamp > 0L -> serverTimestamp
            else -> localTimeProvider.getCurrentTimeMillis()
        }
    }
}
