/*
 * Defines the events the SDK publishes to apps, built on Credential. The five credential events
 * parallel CredentialDataEventType, and the notification events form a nested sealed group.
 */
package com.dramevik.mid.sdk.events

import com.dramevik.mobileid.sdk.api.events.CredentialDeletedInfo
import com.dramevik.mobileid.sdk.api.events.PackageDiff
import com.dramevik.mobileid.sdk.wallet.Credential

sealed class EventType {

    class Update(
        val credential: Credential, val packageDiff: PackageDiff
    ) : EventType()

    class RenderStatusChange(val credentialData: Credential) : EventType()

    class CredentialDeleted(val credentials: List<CredentialDeletedInfo>) : EventType()

    class MsoUpdate(val credential: Credential) : EventType()

    class Cancellation(val credentials: List<Credential>) : EventType()

    /**
     * Nesting lets a collector match any notification with one is-check, as notificationReceived
     * does.
     */
    sealed class NotificationEvent() : EventType() {
        class RequestReceived(val id: String, val isCiba: Boolean) : NotificationEvent()

        class MessageReceived(val id: String) : NotificationEvent()
    }
}
