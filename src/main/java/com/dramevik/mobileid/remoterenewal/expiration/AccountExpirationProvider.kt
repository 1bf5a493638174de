/*
 * Supplies the three reminder thresholds in days, read again from the environment settings on each
 * access.
 */
package com.dramevik.mobileid.remoterenewal.expiration

import com.dramevik.mobileid.common.configuration.Settings

class AccountExpirationProvider(val settings: Settings) {

    val firstReminder get() = getReminder(settings.environment.accountExpirationReminder.firstReminder, DEFAULT_FIRST_REMINDER)

    val secondReminder get() = getReminder(settings.environment.accountExpirationReminder.secondReminder, DEFAULT_SECOND_REMINDER)

    val thirdReminder get() = getReminder(settings.environment.accountExpirationReminder.thirdReminder, DEFAULT_THIRD_REMINDER)

    /**
     * A configured 0 falls back to the default, so a third reminder of 0 gives 30 and one of 45
     * gives 45.
     */
    private fun getReminder(reminder: Int, default: Int) = if (reminder == 0) default else reminder

    companion object {
        const val DEFAULT_FIRST_REMINDER = 365
        const val DEFAULT_SECOND_REMINDER = 60
        const val DEFAULT_THIRD_REMINDER = 30
    }
}
