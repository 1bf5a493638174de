/*
 * Supplies the device clock's time in epoch milliseconds.
 */
package com.dramevik.mobileid.core.time

class LocalTimeProvider : TimeProvider {
    override suspend fun getCurrentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    companion object {
        const val LOCAL_TIME = "LOCAL_TIME"
    }
}
