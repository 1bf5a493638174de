/*
 * Turns callbacks from the registry's listeners into app-facing events, once register has run.
 * Each callback builds an EventType and publishes it twice: into a deprecated LiveData, and into
 * the events shared flow through a coroutine on this object's IO scope. Notifications go to
 * requestsEvents or messagesEvents rather than sdkEventsType, while the flow gets every kind. Full
 * updates are screened first. An empty diff produces nothing, a render status change adds a
 * RenderStatusChange event, and the keys in unImportantKeys are stripped before the Update is
 * sent.
 */
package com.dramevik.mid.sdk.events

import androidx.lifecycle.MutableLiveData
import com.dramevik.mid.sdk.MobileIdSdkEventsListenersRegistry
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.sdk.api.events.CredentialCancellationStateChanged
import com.dramevik.mobileid.sdk.api.events.CredentialDeletedEventListener
import com.dramevik.mobileid.sdk.api.events.NotificationReceivedEventListener
import com.dramevik.mobileid.sdk.api.events.PackageDiff
import com.dramevik.mobileid.sdk.api.events.UpdateFinishedEventListener
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.sdk.wallet.Credential
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Will register listener so Wallet SDK events can be bind to UI and shared flow gets event fired
 */
class MidSdkEventsListeners(
    private val sdkEventsListeners: MobileIdSdkEventsListenersRegistry
) : MidSdkEvents, LegacyMidSdkEvents,
    MidSdkEventListenersInitializer,
    CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    private val log by LoggerFactory()

    /**
     * Each notification is classified by isRequest, and any type other than REQUESTS is reported
     * as a message.
     */
    private val notificationEventListener = NotificationReceivedEventListener { notification ->
        log.d("Notification event received")

        if (notification.isRequest()) {
            // The cast assumes every REQUESTS notification carries RequestData; any other data
            // type throws a ClassCastException inside the listener.
            val data = notification.data as Notifications.Data.RequestData
            val requestReceived = EventType.NotificationEvent.RequestReceived(
                id = notification.id, isCiba = data.isOutOfBand
            )

            requestsEvents.emit(requestReceived)
            emitEvent(requestReceived)
        } else {
            val messageReceived = EventType.NotificationEvent.MessageReceived(id = notification.id)

            messagesEvents.emit(messageReceived)
            emitEvent(messageReceived)
        }
    }

    /**
     * Two separate Cancellation objects are built, so LiveData and flow observers get equal
     * content but not the same instance.
     */
    private val cancellationEventListener = CredentialCancellationStateChanged { credentials ->
        log.d("Cancellation event received")

        sdkEventsType.emit(EventType.Cancellation(credentials))
        emitEvent(EventType.Cancellation(credentials))
    }

    /**
     * Full updates go through the screening in onCredentialUpdateReceived, while MSO updates are
     * forwarded as they arrive, with no diff check.
     */
    private val updateEventListener = object : UpdateFinishedEventListener {
        override fun onUpdateReceived(credential: Credential, diff: PackageDiff) {
            log.d("Update event received for credential: ${credential.id}")
            onCredentialUpdateReceived(credential, diff)
        }

        override fun onMsoUpdateReceived(credential: Credential) {
            log.d("MSO update event received for credential: ${credential.id}")

            sdkEventsType.emit(EventType.MsoUpdate(credential))
            emitEvent(EventType.MsoUpdate(credential))
        }
    }

    private val credentialDeletedEventListener = CredentialDeletedEventListener { credential ->
        sdkEventsType.emit(EventType.CredentialDeleted(credential))
        emitEvent(EventType.CredentialDeleted(credential))
    }

    /**
     * With no replay and one extra buffer slot, emit suspends while a subscriber still has an
     * earlier one pending, and emits to nobody when there are no subscribers.
     */
    private val _events = MutableSharedFlow<EventType>(extraBufferCapacity = 1)
    /**
     * Exposed read-only so that only this class can emit into it.
     */
    override val events: SharedFlow<EventType> = _events.asSharedFlow()

    /**
     * The legacy LiveData channels are filled alongside the flow, so observers of the deprecated
     * interface still receive events.
     */
    override val sdkEventsType = MutableLiveData<LiveDataEvent<EventType>>()
    override val requestsEvents =
        MutableLiveData<LiveDataEvent<EventType.NotificationEvent.RequestReceived>>()

    override val messagesEvents =
        MutableLiveData<LiveDataEvent<EventType.NotificationEvent.MessageReceived>>()

    /**
     * Registration runs in a coroutine on the main dispatcher, so the listeners are attached after
     * this call returns rather than during it; join the returned Job to wait for it.
     */
    override fun register() = launch(Dispatchers.Main) {
        log.d("Register event listeners")
        sdkEventsListeners.register(notificationEventListener)
        sdkEventsListeners.register(cancellationEventListener)
        sdkEventsListeners.register(updateEventListener)
        sdkEventsListeners.register(credentialDeletedEventListener)
    }

    /**
     * Each event is emitted from its own coroutine on the scope's IO dispatcher, so a suspending
     * emit does not hold up the listener callback. Because of the SupervisorJob, one failed
     * emission does not cancel the scope.
     */
    private fun emitEvent(eventType: EventType) = launch {
        _events.emit(eventType)
    }

    private fun onCredentialUpdateReceived(credential: Credential, packageDiff: PackageDiff) {
        // A diff is dropped only when it has no attributes and no media at all; a diff holding
        // just unimportant keys still passes this check.
        if (packageDiff.attributes.isEmpty() && packageDiff.media.isEmpty())
            return

        // The render status check runs on the full attributes, before unimportant keys are
        // removed. Any non-null result adds a RenderStatusChange event ahead of the Update.
        val renderStatusDiff = packageDiff.attributes.getRenderStatusDiff()
        if (renderStatusDiff != null) {
            sdkEventsType.emit(EventType.RenderStatusChange(credential))
            emitEvent(EventType.RenderStatusChange(credential))
        }

        // Example: a diff whose only attribute is managementValidity passes the empty check, and
        // is then sent as an Update with no attributes after this step.
        val diff = removeUnimportantKeys(packageDiff)
        sdkEventsType.emit(EventType.Update(credential, diff))
        emitEvent(EventType.Update(credential, diff))
    }

    /**Removes attributes and media from packageDiff whose keys are in [unImportantKeys]**/
    private fun removeUnimportantKeys(packageDiff: PackageDiff): PackageDiff {
        // Keys are compared by exact equality against the list, and media entries are filtered
        // with the same key set as attributes.
        val attributes =
            packageDiff.attributes.filterNot { unImportantKeys.contains(it.key) }
        val media =
            packageDiff.media.filterNot { unImportantKeys.contains(it.key) }

        // A new PackageDiff is returned, because filterNot builds new collections and leaves the
        // input diff unchanged.
        return PackageDiff(attributes, media)
    }

    private fun Notifications.Notification.isRequest() = this.type == Notifications.Type.REQUESTS

    companion object {
        /**
         * These constants are also the source of unImportantKeys, so changing a value changes
         * which diff entries are filtered out of updates.
         */
        @Deprecated("use constant from com.dramevik.android.commons.credential")
        const val ENROLLMENT_CODE = "issuerEnrollmentCode"

        @Deprecated("use constant from com.dramevik.android.commons.credential")
        const val TRANSACTION_TYPE = "TransactionType"

        @Deprecated("use constant from com.dramevik.android.commons.credential")
        const val VALIDITY = "managementValidity"

        val unImportantKeys =
            listOf(ENROLLMENT_CODE, VALIDITY, TRANSACTION_TYPE)
    }
}

/**
 * Emits only the [EventType.Cancellation] events of this flow.
 */
val Flow<EventType>.cancellation: Flow<EventType.Cancellation>
    get() = filter { it is EventType.Cancellation }.map { it as EventType.Cancellation }

/**
 * Emits only the [EventType.Update] events of this flow.
 */
val Flow<EventType>.credentialUpdated: Flow<EventType.Update>
    get() = filter { it is EventType.Update }.map { it as EventType.Update }

/**
 * Emits only the [EventType.MsoUpdate] events of this flow.
 */
val Flow<EventType>.credentialMsoUpdated: Flow<EventType.MsoUpdate>
    get() = filter { it is EventType.MsoUpdate }.map { it as EventType.MsoUpdate }

/**
 * Emits only the [EventType.RenderStatusChange] events of this flow.
 */
val Flow<EventType>.renderStatusUpdated: Flow<EventType.RenderStatusChange>
    get() = filter { it is EventType.RenderStatusChange }.map { it as EventType.RenderStatusChange }

/**
 * Emits only the [EventType.NotificationEvent] events of this flow.
 */
val Flow<EventType>.notificationReceived: Flow<EventType.NotificationEvent>
    get() = filter { it is EventType.NotificationEvent }.map { it as EventType.NotificationEvent }

/**
 * Emits only the [EventType.NotificationEvent.MessageReceived] events of this flow.
 */
val Flow<EventType>.messageReceived: Flow<EventType.NotificationEvent.MessageReceived>
    get() = filter { it is EventType.NotificationEvent.MessageReceived }.map { it as EventType.NotificationEvent.MessageReceived }

/**
 * Emits only the [EventType.NotificationEvent.RequestReceived] events of this flow.
 */
val Flow<EventType>.requestReceived: Flow<EventType.NotificationEvent.RequestReceived>
    get() = filter { it is EventType.NotificationEvent.RequestReceived }.map { it as EventType.NotificationEvent.RequestReceived }


/**
 * Emits only the [EventType.CredentialDeleted] events of this flow.
 */
val Flow<EventType>.credentialDeleted: Flow<EventType.CredentialDeleted>
    get() = filter { it is EventType.CredentialDeleted }.map { it as EventType.CredentialDeleted }
