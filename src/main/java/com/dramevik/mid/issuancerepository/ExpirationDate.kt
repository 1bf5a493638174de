/*
 * Decides whether a credential has expired by reading its expiration date string from the
 * attributes, parsing it as an ISO local date and comparing it with a supplied current date.
 */
package com.dramevik.mid.issuancerepository

import com.dramevik.mobileid.core.time.JavaTime
import com.dramevik.mobileid.sdk.Attributes

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Expiration date model class.
 *
 * @property currentDate given current date
 */
class ExpirationDate(val currentDate: () -> LocalDate = DEFAULT_CURRENT_DATE) {

  /**
   * Gets expire time.
   *
   * @param attributes attributes of credential / document
   * @return expire time as string
   */
  fun getExpireTime(attributes: Attributes): String {
    return attributes.expirationDate
  }

  /**
   * Checks if credential is expired.
   *
   * @param attributes attributes of document / credential
   * @return true if expired
   */
  fun isExpired(attributes: Attributes): Boolean {
    with(getExpireTime(attributes)) {
      if (isBlank()) return true
      // The comparison is strictly before, so an expiration equal to the current date is not
      // expired; a null conversion result counts as expired, as does a blank string.
      return JavaTime.toLocalDate(this, DateTimeFormatter.ISO_LOCAL_DATE)?.isBefore(currentDate())
          ?: true
    }
  }

  companion object {
    /**
     * The system date is read again on each call, so a long-lived instance follows day changes.
     */
    @JvmField val DEFAULT_CURRENT_DATE: () -> LocalDate = { LocalDate.now() }
  }
}
