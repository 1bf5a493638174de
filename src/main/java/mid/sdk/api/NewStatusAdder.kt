/*
 * Adds NEW to a status set, and because it is a set, repeated calls keep a single entry.
 */
package mid.sdk.api

import com.dramevik.mid.requests.model.Notification

internal class NewStatusAdder : (MutableSet<Notification.Status>) -> Unit {
    override fun invoke(statuses: MutableSet<Notification.Status>) {
        statuses.add(Notification.Status.NEW)
    }

    companion object {
        val instance = NewStatusAdder()
    }
}
