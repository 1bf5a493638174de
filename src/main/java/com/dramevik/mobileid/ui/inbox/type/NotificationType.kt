/*
 * Classifies notifications for tab filtering, with lifecycle notifications counted as messages, as
 * in FilterType.MESSAGES.
 */
package com.dramevik.mobileid.ui.inbox.type

import com.dramevik.mobileid.sdk.notifications.Notifications

fun Notifications.Notification.isMessage() =
  type == Notifications.Type.MESSAGES || type == Notifications.Type.LIFECYCLE

fun Notifications.Notification.isRequest() =
  type == Notifications.Type.REQUESTS
