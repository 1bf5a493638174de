/*
 * Represents a notification item as either loaded data or an empty placeholder, so when-checks
 * stay exhaustive.
 */
package com.dramevik.mobileid.onlinedatasharing.item

import com.dramevik.mobileid.onlinedatasharing.EmptyViewState
import com.dramevik.mobileid.onlinedatasharing.notification.NotificationViewData

sealed interface NotificationViewState {
  class Data(val data: NotificationViewData) : NotificationViewState

  /**
   * One shared instance serves every empty state.
   */
  object Empty : NotificationViewState, EmptyViewState
}
