/*
 * Sends analytics events for the stages of unlocking one inbox request: started, success, failure,
 * timeout and cancelled. All five methods build the same payload from the InboxItem: its id under
 * REQUEST_ID, its AMRs through the inherited comma-joined helper, and the user id. Only the Tag
 * name differs between them. The subclass uses the settings and analytics it passes up to
 * RequestEvent, so it needs no state of its own.
 */
package com.dramevik.mobileid.ui.inbox.analytics

import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.analytics.events.GenericEvent.Builder
import com.dramevik.mobileid.analytics.events.GenericEvent.Parameter.REQUEST_ID
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.ui.inbox.items.InboxItem

/**
 * Inside this class the name Tag means the nested enum below, which shadows the parent's Tag.
 */
class RequestUnlockEvent(settings: Settings, analytics: Analytics) : RequestEvent(settings, analytics) {

    /**
     * The call order is id, then AMRs, then user id, then build and send. The unlock methods below
     * follow the same order.
     */
    fun started(inboxItem: InboxItem) {
        Builder(settings, analytics, Tag.REQUEST_UNLOCK_STARTED.value)
            .addNotificationId(inboxItem.id)
            .addNotificationAmrs(inboxItem.amrs)
            .addUserId()
            .build()
            .send()
    }

    fun success(inboxItem: InboxItem) {
        Builder(settings, analytics, Tag.REQUEST_UNLOCK_SUCCESS.value)
            .addNotificationId(inboxItem.id)
            .addNotificationAmrs(inboxItem.amrs)
            .addUserId()
            .build()
            .send()
    }

    fun failure(inboxItem: InboxItem) {
        Builder(settings, analytics, Tag.REQUEST_UNLOCK_FAILURE.value)
            .addNotificationId(inboxItem.id)
            .addNotificationAmrs(inboxItem.amrs)
            .addUserId()
            .build()
            .send()
    }

    fun timeout(inboxItem: InboxItem) {
        Builder(settings, analytics, Tag.REQUEST_UNLOCK_TIMEOUT.value)
            .addNotificationId(inboxItem.id)
            .addNotificationAmrs(inboxItem.amrs)
            .addUserId()
            .build()
            .send()
    }

    fun cancelled(inboxItem: InboxItem) {
        Builder(settings, analytics, Tag.REQUEST_UNLOCK_CANCELLED.value)
            .addNotificationId(inboxItem.id)
            .addNotificationAmrs(inboxItem.amrs)
            .addUserId()
            .build()
            .send()
    }

    /**
     * The id is stored as given, with no conversion.
     */
    private fun Builder.addNotificationId(id: String): Builder  {
        attributes[REQUEST_ID.value] = id
        return this
    }

    /**
     * These names are separate from the request and claim names in RequestEvent.Tag.
     */
    enum class Tag(val value: String) {
        REQUEST_UNLOCK_STARTED("Request Unlock Started"),
        REQUEST_UNLOCK_SUCCESS("Request Unlock Success"),
        REQUEST_UNLOCK_FAILURE("Request Unlock Failure"),
        REQUEST_UNLOCK_TIMEOUT("Request Unlock Timeout"),
        REQUEST_UNLOCK_CANCELLED("Request Unlock Cancelled")
    }
}
