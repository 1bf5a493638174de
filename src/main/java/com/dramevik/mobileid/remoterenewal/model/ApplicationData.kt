/*
 * Keeps the current application's id, creation time and status as strings in a Cache and derives a
 * lifecycle Status from them. Setting applicationId also stamps applicationDate with the current
 * time, so the 90-minute window behind isExpired starts at that setter. clear removes all three
 * keys.
 */
package com.dramevik.mobileid.remoterenewal.model

import com.dramevik.android.commons.cache.Cache
import java.util.Date

class ApplicationData(private val cache: Cache) {

    /**
     * Checked in order: no id means IN_FILLING, and an id without a status means IN_TRANSFER.
     * COMPLETED counts as APPROVED only once 5,400,000 ms have passed since the id was set, and is
     * otherwise PENDING.
     */
    val status
        get() = when {
            applicationId.isEmpty() -> Status.IN_FILLING
            applicationStatus.isEmpty() -> Status.IN_TRANSFER
            applicationStatus == "DELETED" -> Status.DELETED
            applicationStatus == "COMPLETED" && isExpired -> Status.APPROVED
            else -> Status.PENDING
        }

    var applicationId
        get() = cache[APPLICATION_ID] ?: ""
        set(value) {
            cache[APPLICATION_ID] = value
            applicationDate = Date().time
        }

    var applicationDate: Long
        get() = cache[APPLICATION_DATE]?.toLong() ?: 0L
        private set(value) {
            cache[APPLICATION_DATE] = value.toString()
        }

    var applicationStatus
        get() = cache[APPLICATION_STATUS] ?: ""
        set(value) {
            cache[APPLICATION_STATUS] = value
        }

    val isExpired
        get() : Boolean {
            val currentTime = Date().time
            val applicationTime = applicationDate + APPLICATION_DURATION
            return currentTime > applicationTime
        }

    fun clear() {
        cache.remove(APPLICATION_ID)
        cache.remove(APPLICATION_DATE)
        cache.remove(APPLICATION_STATUS)
    }

    companion object {
        const val APPLICATION_ID = "applicationId"
        const val APPLICATION_DATE = "applicationDate"
        const val APPLICATION_STATUS = "applicationStatus"
        const val APPLICATION_DURATION = 90 * 60 * 1000L
    }

    enum class Status {
        IN_FILLING, IN_TRANSFER, PENDING, APPROVED, DELETED
    }
}
