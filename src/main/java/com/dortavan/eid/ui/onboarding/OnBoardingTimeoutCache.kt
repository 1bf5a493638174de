/*
 * Stores the enrollment start time as a string in the given Cache; reading parses it back to a
 * Long and gives 0 when nothing is stored, and clear removes the entry.
 */
package com.dortavan.eid.ui.onboarding

import com.dramevik.android.commons.cache.Cache

class OnBoardingTimeoutCache(
    private val cache: Cache,
) {

    fun saveEnrollmentStartDate(dateTime: Long) {
        cache.set(ENROLLMENT_START_DATE, dateTime.toString())
    }

    fun getEnrollmentStartDate(): Long {
        return cache.get(ENROLLMENT_START_DATE)?.toLong() ?: 0L
    }

    fun clear() {
        cache.remove(ENROLLMENT_START_DATE)
    }

    companion object {
        const val ENROLLMENT_START_DATE = "enrollment_start_date"
    }

}
