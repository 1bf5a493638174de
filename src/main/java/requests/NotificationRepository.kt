/*
 * Wraps NotificationApi calls in suspend functions that run on Dispatchers.IO and turns their
 * responses into Notification values. Both fetch overloads throw an Exception built from the HTTP
 * message and code when a response fails. patchStatus and approve instead log any non-cancellation
 * failure and return the notification unchanged, so a caller gets the updated copy only when the
 * API call did not throw.
 */
package requests

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mid.requests.model.Notification.Status
import com.dramevik.mid.requests.model.Notification.Type
import com.dramevik.mid.requests.service.Filters
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationRepository(private val api: NotificationApi) {

    private val log: Logger by LoggerFactory()

    suspend fun fetch(id: String): Notification = withContext(Dispatchers.IO) {
        with(api.getNotification(id)) {
            // A successful response with a null body is also treated as a failure here.
            if (isSuccessful && body() != null) body()!!
            else throw Exception("${message()}  ${code()}")
        }
    }

    suspend fun fetch(filter: Filters): List<Notification> = withContext(Dispatchers.IO) {
        with(
            api.getNotifications(
                pageNumber = filter.page.number,
                pageSize = filter.page.size,
                documentTypes = filter.documentTypes.toMutableList(),
                midUids = filter.midUids.toMutableList(),
                statuses = filter.statuses.map { it.name }.toMutableList(),
                types = filter.types.toTypeNames()
            )
        ) {
            when {
                // Unlike the single-item fetch, a successful response with no body yields an empty
                // list.
                isSuccessful -> body() ?: emptyList()
                else -> throw Exception("${message()}  ${code()}")
            }
        }
    }

    /**
     * Custom types are sent by their origin string and all others by their name.
     */
    private fun Set<Type>.toTypeNames() = map { if (it is Type.Custom) it.origin else it.name }.toMutableList()

    suspend fun patchStatus(notification: Notification, status: Status): Notification {
        try {
            withContext(Dispatchers.IO) {
                api.updateStatusOnly(notification.id, status)
            }
            return notification.copy(status = status)
        } catch (t: Throwable) {
            // Rethrowing CancellationException keeps coroutine cancellation working; without it
            // the catch would swallow the cancellation and return as if nothing had happened.
            if (t is CancellationException) throw t
            log.e("Unable to PATCH notification ${notification.id} with status $status", t)
        }

        return notification
    }

    suspend fun approve(notification: Notification, status: Status, midUid: String?, documentType: String): Notification {
        try {
            withContext(Dispatchers.IO) {
                api.updateStatus(notification.id, status, midUid, documentType)
            }
            // The local copy mirrors all three values that were sent to the API.
            return notification.copy(status = status, midUid = midUid, documentType = documentType)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            log.e("Unable to approve notification ${notification.id}", t)
        }

        return notification
    }

}
