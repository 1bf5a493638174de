/*
 * Works out a person's age from a date-of-birth string, using the stored server timestamp as "now"
 * instead of the device clock, and leaves the arithmetic to DateUtils.getAge.
 */
package com.dramevik.mobileid.ui.main.profile

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.unlock.time.ServerTimestampStore
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.utils.getISO8601DateFormatter
import com.dortavan.eid.utils.DateUtils
import java.text.ParseException
import java.util.Date

class AgeInYearsProvider(private val serverTimestampStore: ServerTimestampStore) {

    private val log : Logger by LoggerFactory()

    fun getAgeInYears(dateOfBirth: String?): Int {
        // With no stored timestamp there is no reference date, so the method returns -1.
        val serverTimestamp = serverTimestampStore.get()
        serverTimestamp?.let {
            // The stored value is converted with toLong and used as epoch milliseconds.
            val nowDate = Date(serverTimestamp.toLong())
            var dateBirth: Date? = null
            try {
                dateBirth = getISO8601DateFormatter().parse(dateOfBirth ?: "")
            } catch (parseEx: ParseException) {
                log.e("Error while calculating age in years "+parseEx.message)
                // On a parse failure, getAge is still called, with a null birth date, so the
                // result follows DateUtils' handling of null.
                return DateUtils.getAge(null, nowDate)
            }
            return DateUtils.getAge(dateBirth, nowDate)
        } ?: return -1
    }
}
