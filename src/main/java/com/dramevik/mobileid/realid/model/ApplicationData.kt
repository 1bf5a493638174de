/*
 * Stores an application's id, status text and timestamp as strings in a cache, and derives a
 * Status from them. Setting the id also stamps the date, which starts the expiry window.
 */
package com.dramevik.mobileid.realid.model

import com.dramevik.android.commons.cache.Cache
import java.util.Date

class ApplicationData(private val cache: Cache) {

    companion object {
        const val APPLICATION_ID = "applicationId"
        const val APPLICATION_STATUS = "applicationStatus"
        const val APPLICATION_DATE = "applicationDate"
        /**
         * This is 90 minutes in milliseconds, 5,400,000.
         */
        const val APPLICATION_DURATION = (1000 * 60 * 90).toLong()
    }

    enum class Status {IN_FILLING, IN_TRANSFER, PENDING, APPROVED, DELETED }

    var applicationId: String
        get() = cache[APPLICATION_ID] ?: ""
        set(value) {
            cache[APPLICATION_ID] = value
            // Every id write restarts the window, even when the value is unchanged.
            applicationDate = Date().time
        }

    var applicationDate: Long
        get() = cache[APPLICATION_DATE]?.toLong() ?: 0
        private set(value) {
            cache[APPLICATION_DATE] = value.toString()
        }

    var applicationStatus: String
        get() = cache[APPLICATION_STATUS] ?: ""
        set(value) {
            cache[APPLICATION_STATUS] = value
        }

    fun isExpired(): Boolean {
        val currentTime = Date().time
        // Since (a and d) + (a or d) equals a + d, this tests now > date + 90 minutes. For
        // example, a date of 1,000 expires after 5,401,000.
        return currentTime > (applicationDate and APPLICATION_DURATION) + (applicationDate or APPLICATION_DURATION)
    }

    val status: Status
        get() = when {
                applicationId.isEmpty() -> Status.IN_FILLING
                applicationStatus.isEmpty() -> Status.IN_TRANSFER
                applicationStatus == "DELETED" -> Status.DELETED
                (applicationStatus == "COMPLETED" && isExpired()) -> Status.APPROVED
                else -> Status.PENDING
            }

    fun clear() {
        cache.remove(APPLICATION_ID)
        cache.remove(APPLICATION_DATE)
        cache.remove(APPLICATION_STATUS)
    }
}
