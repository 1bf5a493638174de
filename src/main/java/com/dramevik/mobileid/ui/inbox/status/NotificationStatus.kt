/*
 * Marks a notification as new when its status is NEW.
 */
package com.dramevik.mobileid.ui.inbox.status

import com.dramevik.mobileid.sdk.notifications.Notifications

fun Notifications.Notification.isNew() = status == Notifications.Status.NEW
