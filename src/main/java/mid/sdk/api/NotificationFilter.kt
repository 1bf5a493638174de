/*
 * Predicate that keeps a notification only when it is new or read.
 */
package mid.sdk.api

import com.dramevik.mid.requests.model.Notification

internal val NotificationFilter: (Notification) -> Boolean = { it.isNew || it.isRead }
