/*
 * Adds the NEW and READ notification statuses to a caller-supplied mutable set, keeping any
 * entries already there.
 */
package mid.sdk.api

import com.dramevik.mid.requests.model.Notification

object DefaultStatusFilter : (MutableSet<Notification.Status>) -> Unit {

    override fun invoke(params: MutableSet<Notification.Status>) {
        params.add(Notification.Status.NEW)
        params.add(Notification.Status.READ)
    }
}
