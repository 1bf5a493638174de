/*
 * Formats an event timestamp as a short date, a localized resource text and a 12-hour time with an
 * AM/PM marker. It uses one formatter that is built once, when the object is created.
 */
package com.dramevik.mobileid.activitylog.domain.usecase.loadevents

import com.dramevik.mobileid.activitylog.R
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.time.JavaTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder

class ActivityLogDateFormatter(resourcesProvider: ResourcesProvider) {

  /**
   * The resource string is read only here, once per instance, and padded with a space on each
   * side. parseCaseInsensitive affects only parsing, not this formatting.
   */
  val dateFormat: DateTimeFormatter = DateTimeFormatterBuilder()
    .parseCaseInsensitive()
    .appendPattern(DATE_PATTERN)
    .appendLiteral(" " + resourcesProvider.getString(R.string.mid_wl_activity_log_item_date_at) + " ")
    .appendPattern(TIME_PATTERN)
    .toFormatter()

  fun formatDate(eventTimestamp: Long): String {
    val lt = JavaTime.toLocalDateTime(eventTimestamp)
    return lt.format(dateFormat)
  }

  companion object {
    /**
     * MMM is a short month name. dd and hh are zero-padded, and a is the AM/PM marker.
     */
    const val DATE_PATTERN = "MMM dd, yyyy"
    const val TIME_PATTERN = "hh:mm a"
  }
}
