/*
 * Defines the inbox tab filters, each with a string key and an empty-list label, and maps them to
 * the SDK's notification filter types.
 */
package com.dramevik.mobileid.ui.inbox.type

import androidx.annotation.StringRes
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dortavan.eid.R

enum class FilterType(val value: String, @StringRes val emptyLabelId: Int) {
  ALL("all", R.string.mid_wl_inbox_empty_all),
  MESSAGES("messages", R.string.mid_wl_inbox_empty_messages),
  REQUESTS("requests", R.string.mid_wl_inbox_empty_requests),
  ;

  companion object {
    /**
     * Any unmatched string, "all" included, gives ALL.
     */
    fun fromValue(value: String) = when (value) {
      MESSAGES.value -> MESSAGES
      REQUESTS.value -> REQUESTS
      else -> ALL
    }

    val DEFAULT = ALL

    /**
     * ALL is the union of the other two sets; MESSAGES includes lifecycle notifications, as
     * isMessage does.
     */
    fun toSet(filterType: FilterType): Set< Notifications.FilterType> = when (filterType) {
      ALL -> setOf(
        Notifications.FilterType.Message,
        Notifications.FilterType.Lifecycle(),
        Notifications.FilterType.Request(),
      )
      MESSAGES -> setOf(Notifications.FilterType.Message, Notifications.FilterType.Lifecycle())
      REQUESTS -> setOf(Notifications.FilterType.Request())
    }
  }
}
