package com.dramevik.mobileid.sdk.event.model

import com.dramevik.mid.sdk.events.EventType

/**
 * A wallet SDK event, as the rendered document screen names it: the app's [EventType].
 */
typealias SdkEvent = EventType

/**
 * What the event took away from the wallet: the cancelled or deleted credentials (empty for other events).
 */
fun SdkEvent.errors(): List<Any> = when (this) {
    is EventType.Cancellation -> credentials
    is EventType.CredentialDeleted -> credentials
    else -> emptyList()
}

/**
 * The credentials that the event updated: new data, a new MSO or a new render status (empty for other events).
 */
fun SdkEvent.updates(): List<Any> = when (this) {
    is EventType.Update -> listOf(credential)
    is EventType.MsoUpdate -> listOf(credential)
    is EventType.RenderStatusChange -> listOf(credentialData)
    else -> emptyList()
}
