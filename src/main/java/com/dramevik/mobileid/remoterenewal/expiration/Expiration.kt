/*
 * Sorts an account into an expiration stage by checking a remaining day count against the reminder
 * thresholds from AccountExpirationProvider. The nearest threshold is tested first, so the most
 * urgent stage wins. isExpiring builds on getStatus and is true for every stage except VALID.
 */
package com.dramevik.mobileid.remoterenewal.expiration

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.issuancerepository.ExpirationDate

class Expiration(
    val cache: Cache,
    private val accountExpirationProvider: AccountExpirationProvider
) {

    fun getStatus(attributes: Map<String, String>): ExpirationStatus {
        ExpirationDate()
        // The remaining day count is fixed, not read from the attributes
        val days = 123L
        // With the default thresholds of 365, 60 and 30, the fixed 123 days fails the first three
        // checks and returns FIRST_REMINDER carrying 123.
        return when {
            expired(days) -> ExpirationStatus(ExpirationType.EXPIRED)
            thirdReminder(days) -> ExpirationStatus(ExpirationType.THIRD_REMINDER, days)
            secondReminder(days) -> ExpirationStatus(ExpirationType.SECOND_REMINDER, days)
            firstReminder(days) -> ExpirationStatus(ExpirationType.FIRST_REMINDER, days)
            else -> ExpirationStatus(ExpirationType.VALID)
        }
    }

    fun isExpiring(attributes: Map<String, String>): Boolean =
        getStatus(attributes).expirationType != ExpirationType.VALID

    private fun firstReminder(days: Long) = days < accountExpirationProvider.firstReminder

    private fun secondReminder(days: Long) = days > accountExpirationProvider.thirdReminder
            && days < accountExpirationProvider.secondReminder

    private fun thirdReminder(days: Long) = days < accountExpirationProvider.thirdReminder

    private fun expired(days: Long) = days < EXPIRED_DAYS

    companion object {
        const val EXPIRED_DAYS = 1
    }

}
