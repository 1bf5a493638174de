/*
 * Keeps an in-memory list of event listeners and fans SDK events out to them, using
 * filterIsInstance to pick the listeners for each kind of event. Callers add and remove listeners
 * through the Events interface. The notify methods then turn internal credential records and diffs
 * into their public forms with CredentialMapper before each callback. The suspend notifiers switch
 * to Dispatchers.Main, so listeners run on the main thread. The status and deletion notifiers call
 * listeners on whichever thread calls them.
 */
package mid.sdk.api

import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.internal.credentials.update.InternalPackageDiff
import com.dramevik.mobileid.sdk.Events
import com.dramevik.mobileid.sdk.MobileIdStatus
import com.dramevik.mobileid.sdk.api.events.CredentialCancellationStateChanged
import com.dramevik.mobileid.sdk.api.events.CredentialDeletedEventListener
import com.dramevik.mobileid.sdk.api.events.CredentialDeletedInfo
import com.dramevik.mobileid.sdk.api.events.EventListener
import com.dramevik.mobileid.sdk.api.events.MobileIdStatusChangedListener
import com.dramevik.mobileid.sdk.api.events.NotificationReceivedEventListener
import com.dramevik.mobileid.sdk.api.events.UpdateFinishedEventListener
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.sdk.notifications.Notifications
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventDispatcher : Events {

    private val loggerFactory: MidSdkLoggerFactory = run {

        NotificationLoggerHolder.createNotificationsLogger()
    }
    /**
     * The log property is delegated to the logger factory, whose getValue operator supplies the
     * logger.
     */
    internal val log by loggerFactory

    /**
     * Listeners are called in the order they were registered. Adding the same listener twice makes
     * it receive every event twice, and remove drops only the first occurrence.
     */
    internal val listeners = arrayListOf<EventListener>()

    override fun deregister(listener: EventListener) {
        log.d { "Remove listener (${listener::class.java.simpleName})" }
        listeners.remove(listener)
    }

    override fun register(listener: EventListener) {
        log.d { "Register listener (${listener::class.java.simpleName})" }
        listeners.add(listener)
    }

    suspend fun notifyNotificationReceived(notification: Notifications.Notification) = withContext(Dispatchers.Main) {
        log.d { "Notification received" }

        listeners
            .filterIsInstance<NotificationReceivedEventListener>()
            .forEach { it.onNotificationReceived(notification) }
    }

    suspend fun notifyCredentialUpdated(
        notification: CredentialRecord,
        diff: InternalPackageDiff,
    ) = withContext(Dispatchers.Main) {
        // The record and the diff are mapped again inside the loop, so each listener gets freshly
        // wrapped objects.
        listeners
            .filterIsInstance<UpdateFinishedEventListener>()
            .forEach { it.onUpdateReceived(CredentialMapper.wrapCredential(notification), CredentialMapper.toPackageDiff(diff)) }
    }

    suspend fun notifyMsoUpdate(notification: CredentialRecord) = withContext(Dispatchers.Main) {
        log.d { "Credential \"${notification.id}\" MSO UPDATE event received" }

        listeners
            .filterIsInstance<UpdateFinishedEventListener>()
            .forEach { it.onMsoUpdateReceived(CredentialMapper.wrapCredential(notification)) }
    }

    suspend fun notifyCredentialsChanged(cancellationStateChanged: List<CredentialRecord>) =
        withContext(Dispatchers.Main) {

            listeners
                .filterIsInstance<CredentialCancellationStateChanged>()
                .forEach {
                    // The whole list is remapped for every listener. An empty input still calls
                    // each listener, passing an empty list.
                    it.onCancellationStatusChanged(cancellationStateChanged.map { CredentialMapper.wrapCredential(it) })
                }
        }

    /**
     * This is not a suspend function, so listeners run synchronously on the caller's thread with
     * no dispatcher switch.
     */
    fun notifyMobileIdStatusChanged(status: MobileIdStatus) {
        log.d { "Dynamic cancellation status changed: $status" }
        listeners.filterIsInstance<MobileIdStatusChangedListener>()
            .forEach { it.onMobileIdStatusChanged(status) }
    }

    fun notifyCredentialsDeleted(credentials: Map<String, Map<String, String>>) {
        log.d { "Credentials deleted: $credentials" }
        // An empty map returns after logging, so deletion listeners are never called with an empty
        // list. For example, {"a" to {"x" to "y"}} produces one CredentialDeletedInfo with id "a".
        if (credentials.isEmpty()) return

        // One info per credential id, carrying that id's inner map as its friendly names.
        val info = credentials.map { (id, docTypes) ->
            CredentialDeletedInfo(credentialId = id, credentialFriendlyNames = docTypes)
        }

        listeners.filterIsInstance<CredentialDeletedEventListener>()
            .forEach { it.onCredentialDeleted(info) }
    }
}
