/*
 * Groups three integer reminder values, exposed to the rest of the app as
 * Environment.accountExpirationReminder.
 */
package com.dramevik.mobileid.common.configuration

data class AccountExpirationReminder(val firstReminder: Int, val secondReminder: Int, val thirdReminder: Int)
