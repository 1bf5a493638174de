/*
 * Translates the status filter of a notifications query into request-model statuses and adds them
 * to a set supplied by the caller. An empty filter is widened to every status.
 */
package mid.sdk.api

import com.dramevik.mid.requests.model.Notification
import com.dramevik.mobileid.sdk.notifications.Notifications

internal class NotificationStatusMapper(
    private val source: NotificationsImpl,
    private val filters: Notifications.Filters
) : (MutableSet<Notification.Status>) -> Unit {

    override fun invoke(target: MutableSet<Notification.Status>) {
        // No status filter means all statuses
        val statuses = arrayListOf<Notifications.Status>().apply {
            addAll(filters.statuses)
            if (isEmpty()) {
                addAll(Notifications.Status.values().toSet())
            }
        }
        // Each public status maps to the model status of the same name, and the exhaustive when
        // forces an entry for any new status. Because the target is a set, duplicates drop out: a
        // filter of [NEW, NEW] adds only NEW.
        statuses.map {
            when (it) {
                Notifications.Status.NEW -> Notification.Status.NEW
                Notifications.Status.APPROVED -> Notification.Status.APPROVED
                Notifications.Status.DENIED -> Notification.Status.DENIED
                Notifications.Status.EXPIRED -> Notification.Status.EXPIRED
                Notifications.Status.READ -> Notification.Status.READ
                Notifications.Status.COMPLETED -> Notification.Status.COMPLETED
            }
        }.let(target::addAll)
    }
}
